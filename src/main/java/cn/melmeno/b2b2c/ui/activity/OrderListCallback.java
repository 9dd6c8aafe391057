/*
 * Receives the order-list response for OrderOfflineActivity and pushes it into the activity's
 * orderInfos and adapter. Both the failure path and the response path end the refresh layout's
 * refreshing and loading-more states. Because of that, the pull-to-refresh and load-more
 * indicators stop whatever the outcome.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.OrderJsonBean;

import okhttp3.Request;

import java.io.IOException;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;

/**
 * 获取订单列表回调
 *
 */
class OrderListCallback implements HttpCallback {
    final OrderOfflineActivity activity;

    OrderListCallback(OrderOfflineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        activity.mRefreshV.endLoadingMore();
        activity.mRefreshV.endRefreshing();
    }

    @Override
    public void onResponse(String json) {
        try {
            OrderJsonBean jsonBean =
                    JsonUtils.fromJson(json, new OrderJsonBeanType(this).getType());
            switch (jsonBean.getStatus()) {
                case 200:
                    // The response list replaces orderInfos, so OrderRefreshDelegate's size check
                    // later compares against the newest result.
                    activity.orderInfos = jsonBean.getList();
                    activity.mAdapter.addAllData(activity.orderInfos);
                    break;
                case 400:
                    // Status 400 clears orderInfos and hands the empty list to the adapter.
                    activity.orderInfos.clear();
                    activity.mAdapter.addAllData(activity.orderInfos);
                    break;
                default:
                    Log.w("OrderActivity", jsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.mRefreshV.endLoadingMore();
            activity.mRefreshV.endRefreshing();
        }
    }
}
