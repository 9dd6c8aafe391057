/*
 * Holds the logo ImageView of one brand row, looked up once from the item layout and kept with a
 * reference to the adapter.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.melmeno.b2b2c.R;

public class BrandAdapter$ViewHolder extends RecyclerView.ViewHolder {

	ImageView mIvGoods;
	final BrandAdapter adapter;

	public BrandAdapter$ViewHolder(BrandAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		mIvGoods = (ImageView) itemView.findViewById(R.id.item_iv_brand);
	}
}
