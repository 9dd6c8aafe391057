/*
 * Refreshes the orders once the server accepts an order request: status 200 triggers
 * refreshOrders, and any other status only logs the returned message. Failed requests and
 * unparsable bodies print their exceptions, and the current list stays as it is.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class OrderStatusCallback implements HttpCallback {
    final OrderFragment fragment;

    OrderStatusCallback(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String str) {
        try {
            ListJsonBean listJsonBean = JsonUtils.fromJson(str, ListJsonBean.class);
            if (listJsonBean.getStatus() == 200) {
                this.fragment.refreshOrders();
            } else {
                Log.w("OrderManageFragment", listJsonBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
