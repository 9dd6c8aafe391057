/*
 * Drives paging for StoreGoodsActivity from the pull layout. A pull-down resets pageLimit to
 * LIMIT_NUM and reloads, and a load-more grows pageLimit by LIMIT_NUM and reloads, both through
 * initSearchData.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate;

class StoreGoodsRefreshDelegate implements BGARefreshLayoutDelegate {
    final StoreGoodsActivity activity;

    StoreGoodsRefreshDelegate(StoreGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Only load more while the limit is still a multiple of the page size.
        if (this.activity.pageLimit % StoreGoodsActivity.LIMIT_NUM != 0) {
            // Returning false tells BGARefreshLayout that no load-more is started.
            return false;
        }
        // If LIMIT_NUM were 10, a pageLimit of 20 would become 30 before the next fetch.
        this.activity.pageLimit += StoreGoodsActivity.LIMIT_NUM;
        this.activity.initSearchData();
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        this.activity.pageLimit = StoreGoodsActivity.LIMIT_NUM;
        this.activity.initSearchData();
    }
}
