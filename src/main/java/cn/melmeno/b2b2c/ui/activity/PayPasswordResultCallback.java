/*
 * Handles the server reply to a pay-password payment. Status 200 opens the payment success page,
 * passing page, is_gift and amount from the payment activity, and closes the payment page. Any
 * other status shows the server message, and a network failure shows a network-error toast. A
 * reply that cannot be parsed is only printed.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.util.Log;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;

import java.io.IOException;

class PayPasswordResultCallback implements HttpCallback {

    final PayPasswordDialogListener owner;

    PayPasswordResultCallback(PayPasswordDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(owner.activity, "网络错误，支付未完成");
    }

    @Override
    public void onResponse(String result) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(result, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    Log.i("PaymentMethodActivity", result);
                    //支付成功
                    Intent intent = new Intent(owner.activity, PaySuccessActivity.class);
                    intent.putExtra("page", owner.activity.page);
                    intent.putExtra("is_gift", owner.activity.isGift);
                    intent.putExtra("amount", owner.activity.amount);
                    owner.activity.startActivity(intent);
                    // Finishing after startActivity removes the payment page from the back stack,
                    // so pressing back on the success page does not return to it.
                    owner.activity.finish();
                    break;
                default:
                    ToastUtils.showToast(owner.activity, bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
