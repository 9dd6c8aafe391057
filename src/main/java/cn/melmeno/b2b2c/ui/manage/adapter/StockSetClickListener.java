/*
 * Forwards a tap on a stock row's set view to the adapter's mOnStockListener.stockSet, with the
 * position bound when the handler was made; the tap is ignored when no listener is set.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;

class StockSetClickListener implements View.OnClickListener {
    final StockAdapter adapter;
    final int position;

    StockSetClickListener(StockAdapter stockAdapter, int position) {
        this.adapter = stockAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnStockListener != null) {
            adapter.mOnStockListener.stockSet(position);
        }
    }
}
