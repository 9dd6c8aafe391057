/*
 * Holds a grid cell's single image view, stored as the cell's tag so ImageGridAdapter can reuse
 * it.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import zyz.custom.view.SquareImageView;

class ImageViewHolder {

   SquareImageView imageView;

}
