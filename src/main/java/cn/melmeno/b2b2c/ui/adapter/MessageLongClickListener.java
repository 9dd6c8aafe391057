/*
 * Long-click handler for one message row. It reports the press as consumed only when a listener is
 * set and that listener's onItemLongClick returns true.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class MessageLongClickListener implements View.OnLongClickListener {
    final MessageAdapter adapter;
    final int position;

    MessageLongClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        return adapter.mRvOnLongClickItemListener != null && adapter.mRvOnLongClickItemListener.onItemLongClick(position);
    }
}
