/*
 * Pull-to-refresh and load-more for the event list, paging by growing pageLimit in steps of ten
 * and reloading everything through initData.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

class EventRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
    final EventManageActivity activity;

    EventRefreshDelegate(EventManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        activity.pageLimit = 10;
        activity.initData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more is refused when there is no more data or the limit is not a multiple of 10;
        // e.g. a limit of 20 becomes 30, and returning true signals that loading has started.
        if (activity.hasMore && activity.pageLimit % 10 == 0) {
            activity.pageLimit += 10;
            activity.initData();
            return true;
        } else
            return false;
    }
}
