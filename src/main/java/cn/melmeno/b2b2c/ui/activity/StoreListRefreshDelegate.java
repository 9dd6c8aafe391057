/*
 * Drives paging for StoreListActivity through BGARefreshLayout. Pull-to-refresh resets page_limit,
 * clears the adapter and reloads, while load-more raises page_limit by LIMIT_NUM and reloads.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

class StoreListRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
    final StoreListActivity activity;

    StoreListRefreshDelegate(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // More is fetched only when the last reply filled page_limit; returning false tells the
        // layout there is nothing further to load.
        if (activity.storeList != null && activity.page_limit == activity.storeList.size()) {
            activity.page_limit += StoreListActivity.LIMIT_NUM;
            activity.initStoreData();
            return true;
        }
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        activity.page_limit = StoreListActivity.LIMIT_NUM;
        activity.storeListAdapter.cleanData();
        activity.initStoreData();
    }
}
