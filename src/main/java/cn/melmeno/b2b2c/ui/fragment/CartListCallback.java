/*
 * Loads the cart contents into CartContentFragment from a server reply. A 200 reply stores the
 * cart groups and then either shows the empty-cart view or passes the groups to the adapter. Any
 * other status shows the empty-cart view. The finally block hides the no-network and loading views
 * and stops both refresh animations; onFailure shows the no-network view instead.
 */
package cn.melmeno.b2b2c.ui.fragment;

import app.format.JsonUtils;
import cn.melmeno.b2b2c.constant.BroadcastSender;
import cn.melmeno.b2b2c.model.bean.Cart;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;
import app.http.callback.HttpCallback;

import java.io.IOException;
import java.util.List;

/**
 * 购物车加载回调
 */
class CartListCallback implements HttpCallback {

    final CartContentFragment fragment;

    CartListCallback(CartContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        fragment.showView(fragment.notNetworkView);
        fragment.hideView(fragment.loadView);
        fragment.refreshLayout.endRefreshing();
        fragment.refreshLayout.endLoadingMore();
    }

    @Override
    public void onResponse(String res) {
        try {
            ListJsonBean<List<Cart>> json = JsonUtils.fromJson(res, new CartListType(this).getType());
            switch (json.getStatus()) {
                case 200:
                    fragment.carts = json.getList();
                    // A null or zero-length list counts as an empty cart, and the adapter is then
                    // left as it was.
                    if (fragment.carts == null || fragment.carts.size() == 0) {
                        fragment.showView(fragment.emptyCartView);
                    } else {
                        fragment.hideView(fragment.emptyCartView);
                        fragment.adapter.addAllData(fragment.carts);
                    }
                    break;
                default:
                    fragment.showView(fragment.emptyCartView);
                    break;
            }

            // The cart-refresh broadcast goes out for any reply that parses, but it is skipped
            // when parsing throws.
            BroadcastSender.sendRefreshCartBroadcast(fragment.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            fragment.hideView(fragment.notNetworkView);
            fragment.hideView(fragment.loadView);
            // 关闭刷新组件
            fragment.refreshLayout.endRefreshing();
            fragment.refreshLayout.endLoadingMore();
        }
    }

}
