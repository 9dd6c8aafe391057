/*
 * Handles the server reply to the confirm-receipt request sent by ConfirmReceiptListener, reaching
 * the order screen through that listener's activity field. Status 200 shows a success toast and
 * reloads the list, and any other status toasts the server's message.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import okhttp3.Request;

import java.io.IOException;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;

/**
 * 确认收货回调
 */
class ConfirmReceiptCallback implements HttpCallback {
    final ConfirmReceiptListener parent;

    ConfirmReceiptCallback(ConfirmReceiptListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // Network failures are only printed, and the user sees no toast.
        e.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            ListJsonBean jsonBean = JsonUtils.fromJson(json, ListJsonBean.class);
            switch (jsonBean.getStatus()) {
                case 200:
                    ToastUtils.showToast(parent.activity, "收货成功");
                    // Reloads with the current orderType and num, so the same tab and loaded
                    // length come back with updated statuses.
                    parent.activity.initOrderData(parent.activity.orderType, parent.activity.num);
                    break;
                default:
                    ToastUtils.showToast(parent.activity, jsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
