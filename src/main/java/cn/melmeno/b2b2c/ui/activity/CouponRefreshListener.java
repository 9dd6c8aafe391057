/*
 * Pull-to-refresh delegate for CouponActivity. Refresh resets pageLimit to 10 and reloads.
 * Load-more adds 10, e.g. 10 becomes 20, and reloads.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

class CouponRefreshListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

    final CouponActivity activity;

    CouponRefreshListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        activity.pageLimit = 10;
        activity.initData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        activity.pageLimit += 10;
        activity.initData();
        // Always reports load-more as started; CouponListCallback ends the indicator when the
        // reply arrives.
        return true;
    }

}
