/*
 * Records a row's checkbox toggle in the adapter's chooseBooleans at the bound position, then
 * calls mOnStockListener.checkChange if one is set; the order means the callback already sees the
 * new state, for example through checkAllBoolean.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import app.custom.widget.OnCheckedChangeListener;
import app.custom.widget.ZXCheckBox;

class StockCheckChangeListener implements OnCheckedChangeListener {
    final StockAdapter adapter;
    final int position;

    StockCheckChangeListener(StockAdapter stockAdapter, int position) {
        this.adapter = stockAdapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(ZXCheckBox checkBox, boolean isChecked) {
        adapter.chooseBooleans.put(position, isChecked);
        if (adapter.mOnStockListener != null) {
            adapter.mOnStockListener.checkChange(isChecked, position);
        }
    }
}
