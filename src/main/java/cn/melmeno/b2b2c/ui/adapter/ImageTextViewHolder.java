/*
 * Holds the square image and text views of one grid cell.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.widget.TextView;

import zyz.custom.view.SquareImageView;

class ImageTextViewHolder {
    SquareImageView image;
    TextView text;
}
