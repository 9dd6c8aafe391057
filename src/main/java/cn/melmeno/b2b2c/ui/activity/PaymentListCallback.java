/*
 * Loads the list of payment methods into the payment page. The response is parsed as a
 * ListJsonBean of Payment items, and the list is stored in activity.payments only when the status
 * is 200. Any other status, a network failure or a parse error leaves the earlier value in place
 * and only prints the exception where there is one.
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

class PaymentListCallback implements HttpCallback {

    /**
     * 持有当前的支付页引用
     */
    final PaymentMethodActivity activity;

    PaymentListCallback(PaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            Type type = new PaymentListTypeToken(this).getType();
            ListJsonBean<List<Payment>> bean = JsonUtils.fromJson(result, type);
            if (bean.getStatus() == 200) {
                activity.payments = bean.getList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
