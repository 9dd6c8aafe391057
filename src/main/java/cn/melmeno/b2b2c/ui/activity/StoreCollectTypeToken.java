/*
 * Subclasses TypeToken so that getType() gives Gson ListJsonBean<List<StoreInfo>> for the store
 * favourites reply.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 店铺收藏
 */
class StoreCollectTypeToken extends TypeToken<ListJsonBean<List<StoreInfo>>> {

    final LoadCollectCallback callback;

    StoreCollectTypeToken(LoadCollectCallback callback) {
        this.callback = callback;
    }
}
