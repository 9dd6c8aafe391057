/*
 * Grows the drawer's history page when scrolling stops.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.widget.AbsListView;

class HistoryGroupScrollListener implements AbsListView.OnScrollListener {
    final GroupDetailActivity activity;

    HistoryGroupScrollListener(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // A count that is a multiple of 10, such as 20, is taken as a full page, so page_limit
            // rises by 10 and the list reloads. A count of 23 stops further growth, while 0 also
            // passes the test.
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
