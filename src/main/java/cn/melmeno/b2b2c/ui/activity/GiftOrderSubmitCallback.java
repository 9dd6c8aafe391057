/*
 * Handles the reply to a gift order submission. On status 200 it opens PaymentMethodActivity with
 * the order id, order number and amount, marked as a gift order, and closes the order screen.
 * Other statuses show the server's message, and network or parse failures show a fixed error
 * toast.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.util.Log;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.OrderSubmitOkJsonBean;

import java.io.IOException;

class GiftOrderSubmitCallback implements HttpCallback {

    final GiftOrderActivity activity;

    GiftOrderSubmitCallback(GiftOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(activity, activity.getString(R.string.failed_request_serve));
    }

    @Override
    public void onResponse(String response) {
        try {
            OrderSubmitOkJsonBean jsonBean = JsonUtils.fromJson(response, OrderSubmitOkJsonBean.class);
            switch (jsonBean.getStatus()) {
                case 200: {
                    double amount = jsonBean.getAmount();
                    Intent intent = new Intent(activity, PaymentMethodActivity.class);
                    // These extra keys are the contract with PaymentMethodActivity, so renaming
                    // one here must be matched where they are read.
                    intent.putExtra("is_gift", true);
                    intent.putExtra("order_id", jsonBean.getOrder_id());
                    intent.putExtra("order_sn", jsonBean.getOrder_sn());
                    intent.putExtra("amount", amount);
                    activity.startActivity(intent);
                    // finish() takes the order screen off the back stack, so leaving the payment
                    // screen does not return to the submitted form.
                    activity.finish();
                    break;
                }
                default: {
                    ToastUtils.showToast(activity, jsonBean.getMessage());
                }
            }
        } catch (Exception e) {
            // The raw reply is logged with the exception, which shows what failed to parse.
            Log.e("GiftOrderActivity", response, e);
            ToastUtils.showToast(activity, activity.getString(R.string.failed_parse_data));
        }
    }
}
