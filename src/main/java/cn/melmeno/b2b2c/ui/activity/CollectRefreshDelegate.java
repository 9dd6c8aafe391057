package cn.melmeno.b2b2c.ui.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

class CollectRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {

    final CollectActivity activity;

    CollectRefreshDelegate(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh reloads using the current pageLimit.
        activity.initData();
    }

    /**
     * pageLimit holds the count from the last load. A multiple of 10 means a full page came back,
     * so 10 more are requested; for example, 20 loaded gives a request for 30. A count like 17
     * returns false, and loading more stops.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //如果加载的次数是以10整除，说明后面可能还有数据
        if (activity.hasMore && activity.pageLimit % 10 == 0) {//加载更多
            if (activity.type.equals(CollectActivity.TYPE_GOODS)) {
                activity.pageLimit = activity.pageLimit + 10;
                activity.initData();
            } else if (activity.type.equals(CollectActivity.TYPE_STORE)) {
                activity.pageLimit = activity.pageLimit + 10;
                activity.initData();
            }
            return true;
        } else {
            return false;
        }
    }
}
