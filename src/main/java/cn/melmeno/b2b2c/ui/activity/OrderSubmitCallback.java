/*
 * Handles the reply to an order submission from ConfirmAnOrderActivity. On status 200 it
 * broadcasts a cart refresh, then opens PaymentMethodActivity with the store id plus the order id,
 * order number and amount from the reply, and closes the confirm screen. Other statuses toast the
 * server message. Network failures and unparseable replies are only logged, so the screen stays
 * open.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.util.Log;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.constant.BroadcastSender;
import cn.melmeno.b2b2c.model.bean.OrderSubmitOkJsonBean;

import java.io.IOException;

class OrderSubmitCallback implements HttpCallback {

    final ConfirmAnOrderActivity activity;

    OrderSubmitCallback(ConfirmAnOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String str) {
        try {
            OrderSubmitOkJsonBean jsonBean = JsonUtils.fromJson(str, OrderSubmitOkJsonBean.class);
            switch (jsonBean.getStatus()) {
                case 200:
                    double amount = jsonBean.getAmount();
                    BroadcastSender.sendRefreshCartBroadcast(activity);
                    Intent intent = new Intent(activity, PaymentMethodActivity.class);
                    intent.putExtra("storeId", activity.storeId);
                    intent.putExtra("order_id", jsonBean.getOrder_id());
                    intent.putExtra("order_sn", jsonBean.getOrder_sn());
                    // The amount comes from the server reply, not from the totals computed on this
                    // screen.
                    intent.putExtra("amount", amount);
                    activity.startActivity(intent);
                    // Finishing after startActivity means going back from the payment screen does
                    // not return here.
                    activity.finish();
                    break;
                default:
                    ToastUtils.showToast(activity, jsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            // The raw reply is logged for inspection.
            Log.w("ConfirmAnOrderActivity", "http][==]" + str);
            e.printStackTrace();
        }
    }
}
