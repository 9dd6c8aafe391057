/*
 * Click handler for one order goods row. It sends its bound position to the adapter's
 * mRvOnClickItemListener and does nothing when that listener is null.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class OrderGoodsItemClickListener implements View.OnClickListener {
    final OrderGoodsAdapter adapter;
    final int position;

    OrderGoodsItemClickListener(OrderGoodsAdapter adapter, int position) {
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
