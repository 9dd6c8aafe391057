/*
 * Captures ListJsonBean<List<OrderGoodsInfo>> as a Gson type, so an order goods list reply parses
 * into typed goods entries.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PayBodyGoodsListTypeToken extends TypeToken<ListJsonBean<List<OrderGoodsInfo>>> {

    final PayBodyCallback callback;

    PayBodyGoodsListTypeToken(PayBodyCallback callback) {
        this.callback = callback;
    }
}
