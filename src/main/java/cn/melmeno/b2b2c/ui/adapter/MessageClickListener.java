/*
 * Click handler for one message row. It passes its bound position to the adapter's
 * mRvOnClickItemListener and ignores the click when that listener is null.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class MessageClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final int position;

    MessageClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mRvOnClickItemListener != null) {
            adapter.mRvOnClickItemListener.onClickItem(position);
        }
    }
}
