package cn.melmeno.b2b2c.ui.fragment;

import android.widget.AbsListView;

class HistoryScrollListener implements AbsListView.OnScrollListener {
    final HistoryLogFragment fragment;

    HistoryScrollListener(HistoryLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A count divisible by 10 means the last page came back full, and an empty list (0) also
        // passes. Example: pageSize goes from 10 to 20.
        if (scrollState == SCROLL_STATE_IDLE && fragment.adapter.getCount() % 10 == 0) {
            fragment.pageSize = fragment.pageSize + 10;
            fragment.loadHistory();
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
