/*
 * Caches the views of one row for AddressListAdapter: an icon, content and footer views, and
 * title, subtitle and time text.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ListItemHolder {
    ImageView iconView;
    View contentView;
    View footerView;
    TextView titleView;
    TextView subtitleView;
    TextView timeView;
    final AddressListAdapter outer;

    ListItemHolder(AddressListAdapter outer) {
        this.outer = outer;
    }
}
