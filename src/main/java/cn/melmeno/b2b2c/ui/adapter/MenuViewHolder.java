/*
 * Caches the icon and name views of one menu grid cell.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.widget.TextView;

import zyz.custom.view.SquareImageView;

class MenuViewHolder {

    SquareImageView icon;
    TextView name;
}
