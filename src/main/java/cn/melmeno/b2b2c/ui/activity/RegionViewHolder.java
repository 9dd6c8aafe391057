/*
 * Holds one region row's name and check views, so ChooseRegionAdapter can reuse them on recycled
 * rows.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

class RegionViewHolder {

    TextView nameView;
    ImageView checkedView;
    final ChooseRegionAdapter adapter;

    RegionViewHolder(ChooseRegionAdapter adapter) {
        this.adapter = adapter;
    }
}
