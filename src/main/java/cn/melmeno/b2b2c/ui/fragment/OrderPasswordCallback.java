/*
 * Handles the reply to the password-confirmed order request sent by OrderPasswordDialogListener,
 * and reaches the fragment through that listener. Status 200 shows a fixed success toast and
 * reloads the orders; other statuses show the server's message as a toast.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class OrderPasswordCallback implements HttpCallback {
    final OrderPasswordDialogListener listener;

    OrderPasswordCallback(OrderPasswordDialogListener orderPasswordDialogListener) {
        this.listener = orderPasswordDialogListener;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        // A network failure is only printed, and the orders are not reloaded.
        e.printStackTrace();
    }

    @Override
    public void onResponse(String str) {
        try {
            ListJsonBean listJsonBean = JsonUtils.fromJson(str, ListJsonBean.class);
            switch (listJsonBean.getStatus()) {
                case 200:
                    ToastUtils.showToast(this.listener.fragment.getContext(), "收货成功");
                    this.listener.fragment.refreshOrders();
                    return;
                default:
                    ToastUtils.showToast(this.listener.fragment.getActivity(), listJsonBean.getMessage());
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error shows a fixed failure toast and still reloads the orders, so the list
            // is fetched again after the request.
            ToastUtils.showToast(this.listener.fragment.getActivity(), "操作失败");
            this.listener.fragment.refreshOrders();
        }
    }
}
