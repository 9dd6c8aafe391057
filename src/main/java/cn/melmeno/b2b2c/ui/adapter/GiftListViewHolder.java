/*
 * Finds the views of a gift row once at creation. It marks the price view as struck through, so
 * every later bind keeps that style.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class GiftListViewHolder extends RecyclerView.ViewHolder {
    @SuppressWarnings("unused")
    final GiftListAdapter adapter;

    ImageView img;
    TextView name;
    //积分
    TextView jPoint;
    //价格
    TextView price;
    TextView sales;

    public GiftListViewHolder(GiftListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        img = (ImageView) itemView.findViewById(R.id.item_iv);
        name = (TextView) itemView.findViewById(R.id.item_tv_name);

        jPoint = (TextView) itemView.findViewById(R.id.item_tv_j_point);

        price = (TextView) itemView.findViewById(R.id.item_tv_price);
        // OR keeps the paint flags already set; one call here is enough, since the flag stays on
        // the view across rebinds.
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        sales = (TextView) itemView.findViewById(R.id.item_tv_sales);

    }
}
