/*
 * Gson TypeToken subclass capturing ListJsonBean<List<Payment>>, so PaymentListCallback can parse
 * the payment list and keep its element type.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Payment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PaymentListTypeToken extends TypeToken<ListJsonBean<List<Payment>>> {

    final PaymentListCallback callback;

    PaymentListTypeToken(PaymentListCallback callback) {
        this.callback = callback;
    }
}
