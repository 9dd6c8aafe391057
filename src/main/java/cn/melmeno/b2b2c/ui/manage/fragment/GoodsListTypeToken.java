/*
 * Gson type token: subclassing fixes the generic argument, so getType() returns
 * ListJsonBean<List<StoreGoods>> and goods-list JSON parses into typed items.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreGoods;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 解析商品列表
 */
class GoodsListTypeToken extends TypeToken<ListJsonBean<List<StoreGoods>>> {
    final GoodsListFragment fragment;

    GoodsListTypeToken(GoodsListFragment fragment) {
        this.fragment = fragment;
    }
}
