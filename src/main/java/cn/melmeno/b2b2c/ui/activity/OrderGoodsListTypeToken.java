/*
 * Captures the generic type ListJsonBean<List<OrderGoodsInfo>> so the JSON parser in
 * OrderGoodsCallback builds OrderGoodsInfo elements.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrderGoodsListTypeToken extends TypeToken<ListJsonBean<List<OrderGoodsInfo>>> {
    final OrderGoodsCallback callback;

    OrderGoodsListTypeToken(OrderGoodsCallback callback) {
        this.callback = callback;
    }
}
