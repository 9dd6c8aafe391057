/*
 * Handles the reply to the shipping form posted by ShippingSubmitListener, reaching the fragment
 * through parent.parent.parent.fragment. Status 200 reloads the orders. Another status hides the
 * loading view and toasts the server message, and a parse error logs the raw body and hides the
 * loading view.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.util.Log;

import okhttp3.Request;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

class ShippingSubmitCallback implements HttpCallback {

    final ShippingSubmitListener parent;

    ShippingSubmitCallback(ShippingSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // A network failure hides the loading view and prints the trace without showing the user a
        // message.
        parent.parent.parent.fragment.hideView(parent.parent.parent.fragment.loadView);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String respContent) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(respContent, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    // The loading view is left as it is on success, and loadOrders runs next.
                    parent.parent.parent.fragment.loadOrders();
                    break;
                default:
                    parent.parent.parent.fragment.hideView(parent.parent.parent.fragment.loadView);
                    ToastUtils.showToast(parent.parent.parent.fragment.getContext(), bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.w("OrderManageFragment", "http][==]" + respContent);
            parent.parent.parent.fragment.hideView(parent.parent.parent.fragment.loadView);
            e.printStackTrace();
        }
    }
}
