/*
 * Gson type token for ListJsonBean<List<Region>>, so ProvinceListCallback can parse its reply into
 * typed Region entries.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AddGoodsProvinceTypeToken extends TypeToken<ListJsonBean<List<Region>>> {

    @SuppressWarnings("unused")
    final ProvinceListCallback parent;

    AddGoodsProvinceTypeToken(ProvinceListCallback parent) {
        super();
        this.parent = parent;
    }
}
