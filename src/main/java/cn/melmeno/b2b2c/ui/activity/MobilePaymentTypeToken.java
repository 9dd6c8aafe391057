/*
 * Gson type token holding the Payment list response type at runtime for
 * MobilePaymentQueryCallback, together with the callback that created it.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Payment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MobilePaymentTypeToken extends TypeToken<ListJsonBean<List<Payment>>> {
    final MobilePaymentQueryCallback callback;

    MobilePaymentTypeToken(MobilePaymentQueryCallback callback) {
        this.callback = callback;
    }
}
