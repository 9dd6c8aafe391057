/*
 * Drives pull-to-refresh and load-more for OrderOfflineActivity by changing num, the order count
 * requested, and reloading through initOrderData.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * 刷新数据
 */
class OrderRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
    final OrderOfflineActivity activity;

    OrderRefreshDelegate(OrderOfflineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh starts again from 10 orders.
        activity.num = 10;
        activity.initOrderData(activity.orderType, activity.num);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // More is loaded only when the last load filled the requested count. With num 10 and 10
        // orders, num becomes 20. With 7 orders, false tells the layout there is nothing more to
        // load.
        if (activity.num <= activity.orderInfos.size()) {
            activity.num += 10;
            activity.initOrderData(activity.orderType, activity.num);
        } else {
            return false;
        }
        return true;
    }
}
