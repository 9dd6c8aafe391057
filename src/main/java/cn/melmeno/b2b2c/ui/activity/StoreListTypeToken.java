/*
 * Gson type token holding the Store list response type at runtime for StoreListResponseCallback,
 * along with the creating callback.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Store;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StoreListTypeToken extends TypeToken<ListJsonBean<List<Store>>> {
    final StoreListResponseCallback callback;

    StoreListTypeToken(StoreListResponseCallback callback) {
        this.callback = callback;
    }
}
