/*
 * Forwards a click to the EventAdapter's mOnBtItemClickListener as del with the position captured
 * at construction, and does nothing while that listener is null.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;

class DelClickListener implements View.OnClickListener {
    final EventAdapter adapter;
    final int position;

    DelClickListener(EventAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnBtItemClickListener != null) {
            adapter.mOnBtItemClickListener.del(position);
        }
    }
}
