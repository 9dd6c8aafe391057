/*
 * Moves the check mark to the tapped shipping row by storing its position in the adapter and
 * redrawing the list, which also unchecks the previous row.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class ShippingItemClickListener implements AdapterView.OnItemClickListener {
    final ShippingActivity activity;

    ShippingItemClickListener(ShippingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        activity.shippingAdapter.setSelectedPosition(position);
        activity.shippingAdapter.notifyDataSetChanged();
    }
}
