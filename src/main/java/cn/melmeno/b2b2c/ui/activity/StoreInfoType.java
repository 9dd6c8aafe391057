/*
 * Gson TypeToken for a ListJsonBean wrapping a List of StoreInfo, carrying the
 * StoreHeaderInfoCallback given to its constructor.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StoreInfoType extends TypeToken<ListJsonBean<List<StoreInfo>>> {
    final StoreHeaderInfoCallback callback;

    StoreInfoType(StoreHeaderInfoCallback callback) {
        this.callback = callback;
    }
}
