/*
 * Caches the three views of one shipping row so getView skips findViewById on recycled rows.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ShippingViewHolder {
    final ShippingAdapter adapter;
    TextView nameView;
    TextView priceView;
    ImageView checkedView;

    ShippingViewHolder(ShippingAdapter adapter) {
        this.adapter = adapter;
    }
}
