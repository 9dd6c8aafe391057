package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.model.bean.OrderJsonBean;

import com.google.gson.reflect.TypeToken;

/**
 * Captures OrderJsonBean as a Gson Type for JsonUtils.fromJson.
 */
class OrderListTypeToken extends TypeToken<OrderJsonBean> {

    final OrderListCallback parent;

    OrderListTypeToken(OrderListCallback parent) {
        this.parent = parent;
    }
}
