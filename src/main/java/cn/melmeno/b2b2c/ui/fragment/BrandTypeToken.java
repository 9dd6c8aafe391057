package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassed so Gson keeps the generic ListJsonBean<List<Brand>> type at runtime.
 */
class BrandTypeToken extends TypeToken<ListJsonBean<List<Brand>>> {
    final HomeBrandResponseCallback parent;

    BrandTypeToken(HomeBrandResponseCallback parent) {
        this.parent = parent;
    }
}
