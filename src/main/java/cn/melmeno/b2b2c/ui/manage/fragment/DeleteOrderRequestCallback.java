/*
 * Handles the reply to the order-drop request. Status 200 reloads the order list. Any other status
 * hides the loading view and toasts the server message. Transport or parsing failures hide the
 * loading view and print the trace.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.util.Log;

import okhttp3.Request;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

class DeleteOrderRequestCallback implements HttpCallback {
    final DeleteOrderConfirmListener owner;

    DeleteOrderRequestCallback(DeleteOrderConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        // The loading view was shown before the request was sent, so each failure path must hide
        // it or it stays on screen.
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
                    owner.owner.fragment.hideView(owner.owner.fragment.loadView);
                    ToastUtils.showToast(owner.owner.fragment.getContext(), bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.w("OrderManageFragment", "http][==]" + s);
            owner.owner.fragment.hideView(owner.owner.fragment.loadView);
            e.printStackTrace();
        }
    }
}
