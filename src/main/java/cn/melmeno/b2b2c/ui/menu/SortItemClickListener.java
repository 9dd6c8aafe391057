/*
 * Sort row click handler. It marks the row selected even if it already was, then passes the row
 * text captured at bind time to the adapter's listener, if one is set.
 */
package cn.melmeno.b2b2c.ui.menu;

import android.view.View;

class SortItemClickListener implements View.OnClickListener {

    final SortMenu.SortAdapter adapter;
    final int position;
    final String text;

    SortItemClickListener(SortMenu.SortAdapter adapter1, int position1, String s) {
        adapter = adapter1;
        position = position1;
        text = s;
    }

    @Override
    public void onClick(View view) {
        adapter.setSelectedPosition(position);
        if (adapter.mOnSortClickListener != null) {
            adapter.mOnSortClickListener.onSortClick(text);
        }
    }
}
