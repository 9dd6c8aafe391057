/*
 * Caches the image, name and price views of one goods grid cell.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.widget.TextView;

import zyz.custom.view.SquareImageView;

class GoodsViewHolder {
    SquareImageView image;
    TextView name;
    TextView price;
}
