/*
 * Captures ListJsonBean<List<Shipping>> so Gson can parse ShippingCallback's reply with its
 * element type; the callback is only stored.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Shipping;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ShippingListTypeToken extends TypeToken<ListJsonBean<List<Shipping>>> {

    final ShippingCallback callback;

    ShippingListTypeToken(ShippingCallback callback) {
        this.callback = callback;
    }
}
