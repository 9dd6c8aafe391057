/*
 * Handles the reply to the shipment post from SupplierShippingSubmitListener, reaching the
 * fragment via parent.parent.fragment. Status 200 reloads the orders, another status toasts the
 * server message, and a parse error logs the raw body.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.util.Log;

import okhttp3.Request;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

class SupplierShippingSubmitCallback implements HttpCallback {

    final SupplierShippingSubmitListener parent;

    SupplierShippingSubmitCallback(SupplierShippingSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // A network failure hides the loading view and prints the trace, with no toast.
        parent.parent.fragment.hideView(parent.parent.fragment.loadView);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String respContent) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(respContent, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    parent.parent.fragment.loadOrders();
                    break;
                default:
                    ToastUtils.showToast(parent.parent.fragment.getContext(), bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.w("Distributed", "http][==]" + respContent);
            e.printStackTrace();
        } finally {
            // The loading view is hidden here after every response, success included.
            parent.parent.fragment.hideView(parent.parent.fragment.loadView);
        }
    }
}
