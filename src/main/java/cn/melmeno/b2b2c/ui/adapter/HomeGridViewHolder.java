/*
 * Caches the image and caption views of one home grid cell.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.widget.TextView;

import zyz.custom.view.SquareImageView;

class HomeGridViewHolder {
    SquareImageView image;
    TextView name;
}
