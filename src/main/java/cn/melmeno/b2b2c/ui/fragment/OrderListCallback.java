/*
 * Applies an order-list response to OrderFragment. It stores the list, feeds it to the adapter,
 * toggles the empty, network and loading views and ends both refresh animations. The body is
 * parsed into OrderJsonBean through OrderListToken. The finally block runs after each parsed or
 * unparsable reply, and onFailure ends the animations too, so the refresh layout stops after any
 * outcome.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.OrderJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;

class OrderListCallback implements HttpCallback {
    final OrderFragment fragment;

    OrderListCallback(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
        // A failed request shows the network view in place of the empty view and stops the
        // spinners, leaving the current list as it was.
        this.fragment.showView(this.fragment.networkView);
        this.fragment.hideView(this.fragment.emptyView);
        this.fragment.hideView(this.fragment.loadView);
        this.fragment.refreshLayout.endLoadingMore();
        this.fragment.refreshLayout.endRefreshing();
    }

    @Override
    public void onResponse(String str) {
        try {
            OrderJsonBean orderJsonBean = JsonUtils.fromJson(str, new OrderListToken(this).getType());
            switch (orderJsonBean.getStatus()) {
                case 200:
                    // The fragment's orders field is replaced by the new list rather than appended
                    // to, and the adapter then receives that whole list.
                    this.fragment.orders = orderJsonBean.getList();
                    if (this.fragment.orders == null || this.fragment.orders.size() == 0) {
                        // The adapter is emptied on this path so it matches the fragment's list.
                        if (this.fragment.orders == null) {
                            this.fragment.orders = new ArrayList<>();
                        }
                        this.fragment.orderAdapter.addAllData(this.fragment.orders);
                        this.fragment.showView(this.fragment.emptyView);
                        return;
                    }
                    this.fragment.hideView(this.fragment.emptyView);
                    // hasMore compares the new size with the previous loadedCount. E.g. with
                    // loadedCount 10, getting 10 orders back gives true and keeps 10, while
                    // getting 7 back gives false and sets loadedCount to 7.
                    this.fragment.hasMore = this.fragment.orders.size() >= this.fragment.loadedCount;
                    this.fragment.loadedCount = this.fragment.orders.size();
                    this.fragment.orderAdapter.addAllData(this.fragment.orders);
                    return;
                case 400:
                    // Status 400 empties the current list and the adapter and shows the empty
                    // view.
                    this.fragment.showView(this.fragment.emptyView);
                    this.fragment.orders.clear();
                    this.fragment.orderAdapter.addAllData(this.fragment.orders);
                    return;
                default:
                    this.fragment.showView(this.fragment.emptyView);
                    Log.w("OrderManageFragment", orderJsonBean.getMessage());
                    return;
            }
        } catch (Exception e) {
            // Parse errors log the fragment's tag with the raw body, and finally still hides the
            // views and stops the spinners.
            Log.e("OrderManageFragment", this.fragment.tag + "][==]" + str);
            e.printStackTrace();
        } finally {
            this.fragment.hideView(this.fragment.networkView);
            this.fragment.hideView(this.fragment.loadView);
            this.fragment.refreshLayout.endLoadingMore();
            this.fragment.refreshLayout.endRefreshing();
        }
    }
}
