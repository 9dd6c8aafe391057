/*
 * Forwards a click on an order row to the OrderAdapter's mOnClickItemListener with the captured
 * position, and ignores it while that listener is null.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;

class OrderClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final int position;

    OrderClickListener(OrderAdapter adapter, int position) {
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
