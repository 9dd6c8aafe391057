/*
 * A reply with status 200 reloads the fragment's orders, and any other status hides the loading
 * view and toasts the server's message. Network failures and unparsable bodies both end with the
 * loading view hidden and a stack trace; the latter also logs the raw body under the
 * OrderManageFragment tag.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.util.Log;

import okhttp3.Request;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

/**
 * Handles the reply to an order action started by InvoiceConfirmListener. The fragment is reached
 * through parent.host.owner.
 */
class OrderActionCallback implements HttpCallback {

    final InvoiceConfirmListener parent;

    OrderActionCallback(InvoiceConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        parent.host.owner.fragment.hideView(parent.host.owner.fragment.loadView);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String respContent) {
        try {
            // Parsed with the raw ListJsonBean class, since only status and message are read.
            ListJsonBean bean = JsonUtils.fromJson(respContent, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    // The loading view is not hidden on success, and loadOrders runs instead.
                    parent.host.owner.fragment.loadOrders();
                    break;
                default:
                    parent.host.owner.fragment.hideView(parent.host.owner.fragment.loadView);
                    ToastUtils.showToast(parent.host.owner.fragment.getContext(), bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.w("OrderManageFragment", "http][==]" + respContent);
            parent.host.owner.fragment.hideView(parent.host.owner.fragment.loadView);
            e.printStackTrace();
        }
    }
}
