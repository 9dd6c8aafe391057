/*
 * Gson type token describing ListJsonBean<List<GoodsInfo>> for StoreGoodsListCallback, which it
 * keeps as the field passed to its constructor.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StoreGoodsListType extends TypeToken<ListJsonBean<List<GoodsInfo>>> {
    final StoreGoodsListCallback callback;

    StoreGoodsListType(StoreGoodsListCallback callback) {
        this.callback = callback;
    }
}
