/*
 * Caches a row's icon and name views so AppInfoAdapter can fill recycled rows without looking them
 * up again.
 */
package cn.melmeno.b2b2c.app;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

    ImageView iconView;

    TextView nameView;

    final AppInfoAdapter adapter;

    ViewHolder(AppInfoAdapter adapter) {
        this.adapter = adapter;
    }

}
