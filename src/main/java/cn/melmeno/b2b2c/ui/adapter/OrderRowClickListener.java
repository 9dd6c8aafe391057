/*
 * Click handler for an order row. It forwards the row's position to the adapter's
 * mOnClickItemListener when one is set and otherwise does nothing.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class OrderRowClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final int position;

    OrderRowClickListener(OrderAdapter adapter, int position) {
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
