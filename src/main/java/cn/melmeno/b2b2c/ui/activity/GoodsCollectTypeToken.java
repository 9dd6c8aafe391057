/*
 * Subclasses TypeToken so that getType() gives Gson ListJsonBean<List<GoodsInfo>> for the goods
 * favourites reply.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 商品收藏
 */
class GoodsCollectTypeToken extends TypeToken<ListJsonBean<List<GoodsInfo>>> {

    final LoadCollectCallback callback;

    GoodsCollectTypeToken(LoadCollectCallback callback) {
        this.callback = callback;
    }
}
