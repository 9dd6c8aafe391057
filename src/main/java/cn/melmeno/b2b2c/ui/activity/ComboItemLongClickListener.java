/*
 * Forwards a long press on a combo row to the adapter's itemLongClickListener, passing the row
 * position fixed at construction. With no listener set, the press is not consumed.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class ComboItemLongClickListener implements View.OnLongClickListener {

    final CollectAdapter adapter;
    final int position;

    ComboItemLongClickListener(CollectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        return adapter.itemLongClickListener != null && adapter.itemLongClickListener.isIndexChecked(position);
    }
}
