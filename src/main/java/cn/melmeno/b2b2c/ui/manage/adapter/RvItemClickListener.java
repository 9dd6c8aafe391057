/*
 * Forwards a row click to the EventAdapter's mRvOnClickItemListener with the position captured at
 * construction, and ignores it while that listener is null.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;

class RvItemClickListener implements View.OnClickListener {
    final EventAdapter adapter;
    final int position;

    RvItemClickListener(EventAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mRvOnClickItemListener != null) {
            adapter.mRvOnClickItemListener.onClickItem(position);
        }
    }
}
