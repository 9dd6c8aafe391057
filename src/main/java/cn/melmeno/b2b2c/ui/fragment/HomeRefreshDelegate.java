package cn.melmeno.b2b2c.ui.fragment;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

class HomeRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
    final HomeFragment fragment;

    HomeRefreshDelegate(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        fragment.refreshData();
        // Ends the refresh animation after 100 ms through message 0x01, without waiting for the
        // requests.
        fragment.handler.sendEmptyMessageDelayed(0x01, 100);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // pageIndex equals the item count only when every page so far came back full (steps of
        // 10); otherwise there is nothing more to load.
        if (fragment.goodsAdapter == null || fragment.pageIndex != fragment.goodsAdapter.getCount()) {
            fragment.loaded = false;
            return false;
        } else {
            fragment.pageIndex = fragment.pageIndex + 0x0a;
            fragment.loadGoodsPage(fragment.pageIndex);
            return true;
        }
    }
}
