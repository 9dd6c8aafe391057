/*
 * Pages the message list through limit_num, the total row count requested. Pulling down resets it
 * to 20 and reloads. Loading more proceeds only when hasMore is set and the count is a multiple of
 * 20: 40 becomes 60 and fetches, while 33 stops.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * 消息列表, 刷新代理
 */
class MessageRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
    final MessageActivity activity;

    MessageRefreshDelegate(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        activity.limit_num = 20;
        activity.initData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        boolean dispatchNet = false;
        if (activity.hasMore && activity.limit_num % 20 == 0) {
            activity.limit_num += 20;
            activity.initData();
            dispatchNet = true;
        }
        return dispatchNet;
    }
}
