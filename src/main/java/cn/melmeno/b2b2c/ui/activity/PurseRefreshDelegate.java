/*
 * Connects the wallet page's BGARefreshLayout to its data loading: pulling down calls initData,
 * and returning false from the load-more hook declines paging.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

class PurseRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {

    final PurseActivity activity;

    PurseRefreshDelegate(PurseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        activity.initData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
