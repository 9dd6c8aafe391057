/*
 * Finds the alipay payment method for VoucherActivity. It parses the reply into a list of Payment
 * objects using the type from AlipayPaymentTypeToken and stores the first alipay entry's id in
 * activity.paymentId. The activity's loading view is hidden whether the request fails, parses or
 * throws.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;
import android.view.View;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Payment;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

class AlipayPaymentQueryCallback implements HttpCallback {
    final VoucherActivity activity;

    AlipayPaymentQueryCallback(VoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
        // The loader is hidden here as well as in the finally block below, because this path never
        // reaches onResponse.
        activity.vLoad.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean<List<Payment>> jsonBean = JsonUtils.fromJson(response,new AlipayPaymentTypeToken(this).getType());
            if (jsonBean.getStatus() == 200) {
                List<Payment> payments = jsonBean.getList();
                Iterator<Payment> iter = payments.iterator();
                while (iter.hasNext()) {
                    Payment payment = iter.next();
                    // Comparing from the literal side copes with a null code; if no entry matches,
                    // paymentId keeps its previous value.
                    if ("alipay".equals(payment.getPayment_code())) {
                        activity.paymentId = payment.getPayment_id();
                        break;
                    }
                }
            }else{
                Log.w(VoucherActivity.TAG,jsonBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.vLoad.setVisibility(View.GONE);
        }
    }
}
