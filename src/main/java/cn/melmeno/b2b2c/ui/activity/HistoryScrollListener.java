/*
 * Loads more history when the list stops scrolling. If the adapter count is a multiple of 10,
 * including 0, page_limit grows by 10 and the list is reloaded. E.g. 20 rows raise the limit to
 * 30, while 23 rows mean the last page was short, so nothing more is requested.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.widget.AbsListView;

class HistoryScrollListener implements AbsListView.OnScrollListener {
    final GiftDetailActivity activity;

    HistoryScrollListener(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (activity.historyAdapter.getCount() % 10 == 0) {
                activity.page_limit = activity.page_limit + 10;
                activity.refreshHistoryLv();
                activity.historyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
