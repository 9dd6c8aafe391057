/*
 * Handles the server reply to a recharge request from VoucherActivity. A status of 200 opens a
 * confirmation dialog showing the amount, with RechargeConfirmListener as its OK action. Any other
 * status toasts the server message, and a failed or unparsable reply toasts a fixed error string.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.dialog.AlertDialog;

import app.http.callback.HttpCallback;
import app.format.DecimalUtils;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

class RechargeResponseCallback implements HttpCallback {
    final VoucherActivity activity;
    final String amount;

    RechargeResponseCallback(VoucherActivity activity, String amount) {
        this.activity = activity;
        this.amount = amount;
    }

    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
        // 8 is View.GONE.
        activity.vLoad.setVisibility(8);
        ToastUtils.showToast(activity, activity.getString(R.string.failed_request_serve));
    }

    public void onResponse(String response) {
        try {
            ListJsonBean jsonBean = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (jsonBean.getStatus()) {
                default:
                    ToastUtils.showToast(activity, jsonBean.getMessage());

                    // Returning inside try still runs the finally block, so the loading view is
                    // hidden here too.
                    return;
                case 200: {
                    // Double.parseDouble throws on a non-numeric amount, which lands in the catch
                    // and shows the parse-failure toast instead of the dialog.
                    AlertDialog dialog = AlertDialog.newInstance("支付宝立即充值", "充值金额：￥" + DecimalUtils.formatNumber(Double.valueOf(Double.parseDouble(amount))));
                    dialog.show(activity.getSupportFragmentManager(), "");
                    dialog.setOkListener(new RechargeConfirmListener(this));
                    break;
                }
            }
        } catch (Exception e) {
            Log.w(VoucherActivity.TAG, response, e);
            ToastUtils.showToast(activity, activity.getString(R.string.failed_parse_data));
        } finally {
            activity.vLoad.setVisibility(8);
        }
    }
}
