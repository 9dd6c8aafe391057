/*
 * Gson type token for OrderJsonBean, used by OrderListCallback when it parses order lists.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.OrderJsonBean;

import com.google.gson.reflect.TypeToken;

class OrderListToken extends TypeToken<OrderJsonBean> {
    final OrderListCallback callback;

    OrderListToken(OrderListCallback orderListCallback) {
        this.callback = orderListCallback;
    }
}
