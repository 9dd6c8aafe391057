/*
 * Subclasses Gson's TypeToken so that getType() returns ListJsonBean<List<Region>> for parsing the
 * province reply; the constructor only keeps its owning callback.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ProvinceListTypeToken extends TypeToken<ListJsonBean<List<Region>>> {
    SupplierProvinceLoadCallback owner;
    ProvinceListTypeToken (SupplierProvinceLoadCallback o){
        this.owner = o;
    }
}
