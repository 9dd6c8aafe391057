package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassed so Gson keeps the generic ListJsonBean<Region> type at runtime.
 */
class RegionTypeToken extends TypeToken<ListJsonBean<Region>> {
    final RegionResponseCallback parent;

    RegionTypeToken(RegionResponseCallback parent) {
        this.parent = parent;
    }
}
