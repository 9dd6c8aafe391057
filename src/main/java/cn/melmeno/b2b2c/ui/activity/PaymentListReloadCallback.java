/*
 * Parses a reload of the payment-method list and replaces activity.payments with the new list only
 * when the status is 200. Non-200 replies, network failures and unparsable bodies leave the
 * activity unchanged; the handler only prints the exception where one occurs.
 */
package cn.melmeno.b2b2c.ui.activity;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Payment;
import okhttp3.Request;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

class PaymentListReloadCallback implements HttpCallback {

    /**
     * 持有当前的支付页引用
     */
    final PaymentMethodActivity activity;

    PaymentListReloadCallback(PaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            Type type = new PaymentListReloadTypeToken(this).getType();
            ListJsonBean<List<Payment>> bean = JsonUtils.fromJson(result, type);
            if (bean.getStatus() == 200) {
                activity.payments = bean.getList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
