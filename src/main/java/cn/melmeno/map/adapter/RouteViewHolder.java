/*
 * Holds a route row's name and info text views, so recycled rows skip findViewById.
 */
package cn.melmeno.map.adapter;

import android.widget.TextView;

class RouteViewHolder {
    final RoutePathAdapter adapter;

    RouteViewHolder(final RoutePathAdapter adapter) {
        this.adapter = adapter;
    }

    TextView nameView;
    TextView infoView;
}
