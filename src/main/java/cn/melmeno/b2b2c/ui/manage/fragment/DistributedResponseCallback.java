/*
 * Applies the reply to a DistributedManageFragment order request by writing straight into the
 * owner's package-private fields and views. Whatever the outcome, the spinner is hidden and the
 * refresh layout's loading-more and refreshing states are both ended, so the layout can accept the
 * next pull.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.util.Log;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;

import okhttp3.Request;

import cn.melmeno.b2b2c.model.bean.DistributedGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;
import java.util.List;

class DistributedResponseCallback implements HttpCallback {
    final DistributedManageFragment owner;

    DistributedResponseCallback(DistributedManageFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        owner.showView(owner.notNetworkView);
        owner.hideView(owner.noOrderView);
        owner.hideView(owner.loadView);
        owner.refreshLayout.endLoadingMore();
        owner.refreshLayout.endRefreshing();
    }

    @Override
    public void onResponse(String response) {
        try {
            // Any parse failure, including a null resp reaching getStatus, lands in the catch
            // block, which logs the owner's tag with the raw response.
            ListJsonBean<List<DistributedGoods>> resp = JsonUtils.fromJson(response, new DistributedGoodsListTypeToken(this).getType());
            switch (resp.getStatus()) {
                case 200:
                    List<DistributedGoods> list = resp.getList();
                    if (list != null) {
                        owner.goodsList = list;
                    }
                    // An empty or missing list only shows the no-order view; page and hasMore stay
                    // as they were.
                    if (list == null || list.size() == 0) {
                        owner.showView(owner.noOrderView);
                    } else {
                        owner.hideView(owner.noOrderView);
                        // A reply that fills the requested limit may have more rows behind it.
                        // page then becomes the real row count, which is the value the owner's
                        // load-more check tests.
                        owner.hasMore = owner.goodsList.size() >= owner.page;
                        owner.page = owner.goodsList.size();
                        owner.adapter.addAllData(owner.goodsList);
                    }
                    break;

                // Status 400 is handled as having no orders: the list is emptied and the adapter
                // is cleared.
                case 400:
                    owner.showView(owner.noOrderView);
                    owner.goodsList.clear();
                    owner.adapter.addAllData(owner.goodsList);
                    break;

                default:
                    owner.showView(owner.noOrderView);
                    Log.w("Distributed", resp.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.e("Distributed", owner.tag + "][==]" + response);
            e.printStackTrace();
        } finally {
            // The no-network view is hidden even when parsing failed, because a response did
            // arrive.
            owner.hideView(owner.notNetworkView);
            owner.hideView(owner.loadView);
            owner.refreshLayout.endLoadingMore();
            owner.refreshLayout.endRefreshing();
        }
    }
}
