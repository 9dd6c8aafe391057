/*
 * Pull-to-refresh delegate for the message detail screen. Pulling down reloads the whole thread
 * with a null argument. Load-more returns false, so the layout starts no paging.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

class MessageDetailRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
    final MessageDetailActivity activity;

    MessageDetailRefreshDelegate(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        activity.initMsgListData(null);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
