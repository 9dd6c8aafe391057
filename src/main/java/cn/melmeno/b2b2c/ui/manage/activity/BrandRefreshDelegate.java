/*
 * Pull-to-refresh delegate for the brand list: pulling down reloads all brands through the
 * activity, and load-more is always refused by returning false, so the brand list never pages.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

class BrandRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
    final BrandManageActivity activity;

    BrandRefreshDelegate(BrandManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        activity.initBrandData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
