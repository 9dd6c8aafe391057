/*
 * Pull-to-refresh delegate for ConsultActivity that drives paging through limit_num. Refresh
 * resets it to 20 and reloads. Load-more adds 20 when the last reply filled the requested count.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

class ConsultRefreshListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

    final ConsultActivity activity;

    ConsultRefreshListener(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // limit_num is reset before initData so the reload asks for the first 20 rows again.
        activity.limit_num = 20;
        activity.initData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Only a full page of results means more may follow
        if (activity.hasMore && activity.limit_num % 20 == 0) {
            // Asks for 20 more rows, e.g. 20 becomes 40.
            activity.limit_num = activity.limit_num + 20;
            activity.initData();
            return true;
        }
        // Returning false tells the layout that no load-more was started, e.g. after a reply of 33
        // rows.
        return false;
    }

}
