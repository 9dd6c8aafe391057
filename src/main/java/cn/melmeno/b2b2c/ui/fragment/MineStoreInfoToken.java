/*
 * Gson type token that carries the full generic type ListJsonBean<List<StoreInfo>> for
 * MineStoreInfoCallback, so list entries deserialize as StoreInfo.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MineStoreInfoToken extends TypeToken<ListJsonBean<List<StoreInfo>>> {
    final MineStoreInfoCallback callback;

    MineStoreInfoToken(MineStoreInfoCallback mineStoreInfoCallback) {
        this.callback = mineStoreInfoCallback;
    }
}
