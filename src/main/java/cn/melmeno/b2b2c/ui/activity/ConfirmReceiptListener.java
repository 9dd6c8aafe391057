/*
 * Collects the password typed into the dialog and the order's id, buyer id and buyer name, then
 * posts them asynchronously to ApiUrls.confirmOrderUrl. The reply goes to ConfirmReceiptCallback,
 * which is given this listener so it can reach the activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.DialogInterface;
import android.widget.EditText;

import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderInfo;

import java.util.HashMap;

import app.http.HttpClient;

/**
 * 确认收货
 */
class ConfirmReceiptListener implements DialogInterface.OnClickListener {
    final OrderOfflineActivity activity;
    final EditText passwordInput;
    final OrderInfo orderInfo;

    ConfirmReceiptListener(OrderOfflineActivity activity, EditText passwordInput, OrderInfo orderInfo) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String pwd = passwordInput.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        // The empty-string prefix turns the id values into text, because the parameter map holds
        // only strings.
        param.put("order_id", "" + orderInfo.getOrder_id());
        param.put("user_id", "" + orderInfo.getBuyer_id());
        param.put("password", pwd);
        param.put("user_name", orderInfo.getBuyer_name());
        HttpClient.postAsync(ApiUrls.confirmOrderUrl, new ConfirmReceiptCallback(this), param);
    }
}
