/*
 * Click handler for one row of the store list. It forwards the bound position to the adapter's
 * mOnClickItemListener, and nothing happens when that listener is null.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class StoreListItemClickListener implements View.OnClickListener {
    final StoreListAdapter adapter;
    final int position;

    StoreListItemClickListener(StoreListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnClickItemListener != null) {
            adapter.mOnClickItemListener.onClickItem(position);
        }
    }
}
