/*
 * Caches the icon, name and price views of one goods row, so CollectAdapter can bind data without
 * repeated lookups.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

import zyz.custom.view.SquareImageView;

class GoodsViewHolder extends RecyclerView.ViewHolder {

    final CollectAdapter adapter;
    SquareImageView icon;
    TextView name;
    TextView price;

    public GoodsViewHolder(CollectAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        // The row layout must contain all three ids; findViewById returns null for a missing one.
        this.icon = (SquareImageView) rootView.findViewById(R.id.iv_goods_icon);
        this.name = (TextView) rootView.findViewById(R.id.tv_goods_name);
        this.price = (TextView) rootView.findViewById(R.id.tv_goods_price);
    }
}
