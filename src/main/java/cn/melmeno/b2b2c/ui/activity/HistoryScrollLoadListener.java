/*
 * Loads more history when the user stops scrolling at the bottom of the list.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.widget.AbsListView;

class HistoryScrollLoadListener implements AbsListView.OnScrollListener {
    /**
     * Last visible row index, kept from the most recent onScroll call.
     */
    private int lastVisibleIndex;
    final HistoryRecordActivity activity;

    HistoryScrollLoadListener(HistoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Triggers when the last visible index is the final row or one past it. For example, first
        // 5 with 6 visible gives 10, which matches a count of 11 and adds limitNum to page_limit.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && (lastVisibleIndex == activity.adapter.getCount() - 1 || lastVisibleIndex == activity.adapter
                .getCount())) {
            // 滚动到底部时加载更多
            activity.page_limit += activity.limitNum;
            activity.refreshView();
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                                      int visibleItemCount, int totalItemCount) {
        lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
    }
}
