/*
 * Handles the server's verdict on a payment made from PaymentMethodActivity. Status 200 opens
 * PaySuccessActivity with the page and amount extras and finishes the payment page; unlike the
 * pay-password path, it sends no is_gift extra. Other statuses show the server message in a toast,
 * a network failure shows the failed_request_serve string, and parse errors are only printed.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;

import java.io.IOException;

class PaymentResultCallback implements HttpCallback {

    /**
     * 持有的支付方式实例引用
     */
    final PaymentMethodActivity activity;

    PaymentResultCallback(PaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(activity, R.string.failed_request_serve);
    }

    @Override
    public void onResponse(String result) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(result, ListJsonBean.class);
            if (bean.getStatus() == 200) {
                Intent intent = new Intent(activity, PaySuccessActivity.class);
                intent.putExtra("page", activity.page);
                intent.putExtra("amount", activity.amount);
                activity.startActivity(intent);
                activity.finish();
            }else
                ToastUtils.showToast(activity, bean.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
