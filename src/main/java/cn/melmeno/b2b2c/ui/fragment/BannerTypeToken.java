package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.Banner;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassed so Gson keeps the generic ListJsonBean<List<Banner>> type at runtime.
 */
class BannerTypeToken extends TypeToken<ListJsonBean<List<Banner>>> {
    final HomeBannerResponseCallback parent;

    BannerTypeToken(HomeBannerResponseCallback parent) {
        this.parent = parent;
    }
}
