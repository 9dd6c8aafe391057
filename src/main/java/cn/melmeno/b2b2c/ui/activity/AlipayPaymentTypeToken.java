/*
 * Gson type token that keeps the full generic type of a Payment list response at runtime, so
 * AlipayPaymentQueryCallback can parse it.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Payment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AlipayPaymentTypeToken extends TypeToken<ListJsonBean<List<Payment>>> {
    final AlipayPaymentQueryCallback callback;

    AlipayPaymentTypeToken(AlipayPaymentQueryCallback callback) {
        this.callback = callback;
    }
}
