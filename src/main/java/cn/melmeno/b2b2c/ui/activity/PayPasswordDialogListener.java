/*
 * Handles the OK button of the pay-password dialog by reading the typed password and posting it,
 * with the stored user id and the page's order id, to the point cashier endpoint. The reply goes
 * to PayPasswordResultCallback, which reaches the payment page through this listener's activity
 * field.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.DialogInterface;
import android.widget.EditText;

import app.http.HttpClient;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;

import java.util.HashMap;

/**
 * 支付密码对话框点击事件监听器
 */
class PayPasswordDialogListener implements DialogInterface.OnClickListener {

    /**
     * 持有的页面引用
     */
    final PaymentMethodActivity activity;

    /**
     * 密码输入框
     */
    final EditText input;

    PayPasswordDialogListener(PaymentMethodActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    /**
     * 对话框 确定按钮 事件监听
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String password = input.getText().toString();//输入的密码

        //构建请求参数
        HashMap params = new HashMap<>();
        // Falls back to -1 when no user_id is stored, so the request then carries "-1".
        params.put("user_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
        params.put("order_id", activity.order_id + "");
        params.put("pay_password", password);
        HttpClient.postAsync(ApiUrls.pointCashierUrl, new PayPasswordResultCallback(this), params);
    }
}
