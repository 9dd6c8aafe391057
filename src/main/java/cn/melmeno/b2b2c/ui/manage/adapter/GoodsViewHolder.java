/*
 * Caches the child views of one goods row, so DistributedGoodsAdapter looks them up once per
 * inflated view and reuses them when the row is recycled.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;
import android.widget.TextView;

import zyz.custom.view.SquareImageView;

class GoodsViewHolder {

	SquareImageView imageView;
	TextView nameView;
	TextView specView;
	TextView priceView;
	TextView quantityView;
	TextView shipInfoView;
	TextView supplierView;
	TextView skuView;
	View skuLayout;
}
