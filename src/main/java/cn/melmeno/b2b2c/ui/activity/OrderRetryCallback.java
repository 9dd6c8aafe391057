/*
 * Reloads the order list with the current orderType and num once an order action request returns
 * status 200, and logs the server's message for any other status.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import okhttp3.Request;

import java.io.IOException;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;

/**
 * 操作成功后重新加载订单数据
 *
 */
class OrderRetryCallback implements HttpCallback {
    final OrderOfflineActivity activity;

    OrderRetryCallback(OrderOfflineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // Network and parse failures are only printed and trigger no reload.
        e.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            ListJsonBean jsonBean = JsonUtils.fromJson(json, ListJsonBean.class);
            if (jsonBean.getStatus() == 200) {
                activity.initOrderData(activity.orderType, activity.num);
            } else {
                Log.w("OrderActivity", jsonBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
