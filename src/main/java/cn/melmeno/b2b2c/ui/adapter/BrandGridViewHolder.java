/*
 * Caches the logo image view of one brand grid cell between binds.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.widget.ImageView;

class BrandGridViewHolder {
    ImageView brandImage;
}
