/*
 * Named Gson TypeToken subclass whose fixed type arguments let getType() return the full
 * ListJsonBean<List<Payment>> type that PaymentListReloadCallback uses when parsing.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Payment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PaymentListReloadTypeToken extends TypeToken<ListJsonBean<List<Payment>>> {

    final PaymentListReloadCallback callback;

    PaymentListReloadTypeToken(PaymentListReloadCallback callback) {
        this.callback = callback;
    }
}
