/*
 * Looks up the payment method whose code is mobile for VoucherActivity. It parses the reply with
 * MobilePaymentTypeToken and keeps the first matching Payment in activity.payment, which
 * RechargeConfirmListener later reads to start the payment.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Payment;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

class MobilePaymentQueryCallback implements HttpCallback {
    final VoucherActivity activity;

    MobilePaymentQueryCallback(VoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        // Only logged; activity.payment stays as it was, and RechargeConfirmListener shows an
        // error toast while it is null.
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean<List<Payment>> jsonBean = JsonUtils.fromJson(response,new MobilePaymentTypeToken(this).getType());
            if (jsonBean.getStatus() == 200) {
                List<Payment> payments = jsonBean.getList();
                Iterator<Payment> iter = payments.iterator();
                while (iter.hasNext()) {
                    Payment payment = iter.next();
                    // Literal-first comparison tolerates a null code, and the break keeps the
                    // first match.
                    if ("mobile".equals(payment.getPayment_code())) {
                        activity.payment = payment;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
