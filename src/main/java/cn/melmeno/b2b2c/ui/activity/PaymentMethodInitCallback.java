/*
 * Decides which payment data the payment page loads next, based on the status of an initial
 * request. Status 200 calls initUnifyPaymentData, and every other status calls initPaymentData. On
 * a network failure or an unparsable body neither method runs, so this path loads no payment data.
 */
package cn.melmeno.b2b2c.ui.activity;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;

import java.io.IOException;

class PaymentMethodInitCallback implements HttpCallback {

    /**
     * 持有的结算页引用
     */
    final PaymentMethodActivity activity;

    PaymentMethodInitCallback(PaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(result, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    activity.initUnifyPaymentData();
                    break;
                default:
                    activity.initPaymentData();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
