/*
 * Handles the supplier confirm-order reply. Status 200 reloads the orders. Any other status toasts
 * the server message and hides the loading view. Network or parse errors hide the loading view,
 * and parse errors also log the raw response.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.util.Log;

import okhttp3.Request;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

/**
 * 买家确认收货
 */
class ReceiptRequestCallback implements HttpCallback {
    final ReceiptConfirmListener owner;

    ReceiptRequestCallback(ReceiptConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        // ReceiptConfirmListener showed the loading view before posting, so every non-success path
        // has to hide it.
        owner.owner.fragment.hideView(owner.owner.fragment.loadView);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String s) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(s, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    // success
                    owner.owner.fragment.loadOrders();
                    break;
                default:
                    ToastUtils.showToast(owner.owner.fragment.getContext(), bean.getMessage());
                    owner.owner.fragment.hideView(owner.owner.fragment.loadView);
                    break;
            }
        } catch (Exception e) {
            Log.w("OrderManageFragment", "http][==]" + s);
            owner.owner.fragment.hideView(owner.owner.fragment.loadView);
            e.printStackTrace();
        }
    }
}
