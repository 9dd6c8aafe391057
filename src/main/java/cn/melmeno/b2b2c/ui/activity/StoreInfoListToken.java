/*
 * TypeToken subclass carrying the nested type ListJsonBean of a StoreInfo list for Gson; parent
 * does not affect getType.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StoreInfoListToken extends TypeToken<ListJsonBean<List<StoreInfo>>> {
    final StoreInfoCallback parent;

    StoreInfoListToken(StoreInfoCallback parent) {
        this.parent = parent;
    }
}
