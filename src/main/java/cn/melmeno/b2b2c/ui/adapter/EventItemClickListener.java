/*
 * Forwards a click on an event row to the adapter's mRvOnClickItemListener with the position fixed
 * at construction; a null listener makes the click do nothing.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class EventItemClickListener implements View.OnClickListener {

    final EventAdapter adapter;
    final int position;

    EventItemClickListener(EventAdapter adapter, int position) {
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
