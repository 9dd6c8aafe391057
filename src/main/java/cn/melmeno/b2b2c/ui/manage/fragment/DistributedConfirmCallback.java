/*
 * Handles the server reply to the order-drop request sent by DistributedConfirmListener, reaching
 * the fragment through parent.fragment. A status of 200 reloads the orders. Any other status hides
 * the loading view and toasts the server message, and an unparsable body hides the loading view
 * and logs the raw text.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.util.Log;

import okhttp3.Request;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;

class DistributedConfirmCallback implements HttpCallback {

    final DistributedConfirmListener parent;

    DistributedConfirmCallback(DistributedConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        parent.fragment.hideView(parent.fragment.loadView);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String respContent) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(respContent, ListJsonBean.class);
            switch (bean.getStatus()) {
                case 200:
                    // The 200 branch leaves loadView alone and calls loadOrders instead of hiding
                    // it here.
                    parent.fragment.loadOrders();
                    break;
                default:
                    parent.fragment.hideView(parent.fragment.loadView);
                    ToastUtils.showToast(parent.fragment.getContext(), bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            // Parse failures land here; the raw body is logged under the Distributed tag.
            Log.w("Distributed", "http][==]" + respContent);
            parent.fragment.hideView(parent.fragment.loadView);
            e.printStackTrace();
        }
    }
}
