/*
 * Updates a hint TextView when the radio choice in StockSetDialog changes. It picks seller or
 * supplier text and, for each, a pickup or a shipment variant, depending on whether the dialog
 * reports offline.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.widget.RadioGroup;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

class StockSetCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final StockSetDialog dialog;
    final TextView hintView;

    StockSetCheckedListener(StockSetDialog dialog, TextView hintView) {
        this.dialog = dialog;
        this.hintView = hintView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 after the group is cleared, leaves the hint
        // unchanged.
        switch (checkedId) {
            case R.id.rb_seller:
                if (dialog.isOffline()) {
                    hintView.setText(R.string.shop_pickup_hint);
                } else {
                    hintView.setText(R.string.seller_shipments_hint);
                }
                break;
            case R.id.rb_supplier:
                if (dialog.isOffline()) {
                    hintView.setText(R.string.supplier_pickup_hint);
                } else {
                    hintView.setText(R.string.supplier_shipments_hint);
                }
                break;
        }
    }
}
