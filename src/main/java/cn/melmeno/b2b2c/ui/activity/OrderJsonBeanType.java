/*
 * Subclasses Gson's TypeToken so getType() yields OrderJsonBean, which OrderListCallback passes to
 * JsonUtils.fromJson.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.OrderJsonBean;

import com.google.gson.reflect.TypeToken;

/**
 * 订单列表类型
 *
 */
class OrderJsonBeanType extends TypeToken<OrderJsonBean> {
    final OrderListCallback callback;

    OrderJsonBeanType(OrderListCallback callback) {
        this.callback = callback;
    }
}
