/*
 * Confirms an order with the buyer's payment password when the dialog button is pressed. An empty
 * field only shows a prompt toast and sends nothing. Otherwise the order id, buyer id, password
 * and buyer name are posted to confirmOrderUrl, and OrderPasswordCallback handles the reply.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderInfo;

import app.http.HttpClient;
import app.format.ToastUtils;

import java.util.HashMap;
import java.util.Map;

class OrderPasswordDialogListener implements DialogInterface.OnClickListener {
    final OrderFragment fragment;
    final EditText passwordText;
    final OrderInfo orderInfo;

    OrderPasswordDialogListener(OrderFragment orderFragment, EditText editText, OrderInfo info) {
        this.fragment = orderFragment;
        this.passwordText = editText;
        this.orderInfo = info;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String password = this.passwordText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this.fragment.getContext(), "请填写支付密码？");
            return;
        }
        Map hashMap = new HashMap();
        // The ids are concatenated with "" so that the form gets string values whatever their
        // type.
        hashMap.put("order_id", "" + this.orderInfo.getOrder_id());
        hashMap.put("user_id", "" + this.orderInfo.getBuyer_id());
        hashMap.put("password", password);
        hashMap.put("user_name", this.orderInfo.getBuyer_name());
        HttpClient.postAsync(ApiUrls.confirmOrderUrl, new OrderPasswordCallback(this), hashMap);
    }
}
