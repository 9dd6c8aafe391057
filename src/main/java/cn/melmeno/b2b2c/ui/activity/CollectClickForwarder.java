/*
 * Sends a row tap to the adapter's item click listener along with the position fixed when the row
 * was bound.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class CollectClickForwarder implements View.OnClickListener {

    final CollectAdapter adapter;
    final int position;

    CollectClickForwarder(CollectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so it can be set after rows are bound.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onIndexSelected(position);
        }
    }
}
