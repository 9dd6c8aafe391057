/*
 * Applies one page of the order list reply to OrderManageFragment, parsing it through
 * OrderListTypeToken. Status 200 with a non-empty list hides the empty view, updates the paging
 * fields and feeds the adapter. A 200 reply with no list or an empty list, a 400 and any other
 * status all show the empty view, and 400 also clears the list and adapter. After any response the
 * finally block hides the no-network and loading views and ends both refresh animations; a network
 * failure instead shows the no-network view.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.util.Log;

import okhttp3.Request;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;

import cn.melmeno.b2b2c.model.bean.OrderJsonBean;

import java.io.IOException;

class OrderListCallback implements HttpCallback {

    final OrderManageFragment fragment;

    OrderListCallback(OrderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        fragment.showView(fragment.notNetworkView);
        fragment.hideView(fragment.noOrderView);
        fragment.hideView(fragment.loadView);
        fragment.refreshLayout.endLoadingMore();
        fragment.refreshLayout.endRefreshing();
    }

    @Override
    public void onResponse(String respContent) {
        try {
            OrderJsonBean bean = JsonUtils.fromJson(respContent, new OrderListTypeToken(OrderListCallback.this).getType());
            switch (bean.getStatus()) {
                case 200:
                    // Replaces orderList with the parsed list when the reply carries one.
                    if (null != bean.getList()) {
                        fragment.orderList = bean.getList();
                    }
                    // Paging example: with page at 10, a reply of 10 orders sets hasMore true and
                    // keeps page at 10, while a reply of 7 sets hasMore false and page to 7.
                    if (null != bean.getList() && fragment.orderList.size() != 0) {
                        fragment.hideView(fragment.noOrderView);
                        fragment.hasMore = fragment.orderList.size() >= fragment.page;
                        fragment.page = fragment.orderList.size();
                        fragment.adapter.addAllData(fragment.orderList);
                    } else {
                        fragment.showView(fragment.noOrderView);
                    }
                    break;
                case 400:
                    fragment.showView(fragment.noOrderView);
                    fragment.orderList.clear();
                    fragment.adapter.addAllData(fragment.orderList);
                    break;
                default:
                    fragment.showView(fragment.noOrderView);
                    Log.w("OrderManageFragment", bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            // Parse failures log the fragment's tag together with the raw body.
            Log.e("OrderManageFragment", fragment.tag + "][==]" + respContent);
            e.printStackTrace();
        } finally {
            fragment.hideView(fragment.notNetworkView);
            fragment.hideView(fragment.loadView);
            fragment.refreshLayout.endLoadingMore();
            fragment.refreshLayout.endRefreshing();
        }
    }

}
