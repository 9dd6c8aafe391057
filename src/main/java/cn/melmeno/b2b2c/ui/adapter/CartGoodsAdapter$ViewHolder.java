/*
 * Holds the views of one cart goods row: image, name, specification, price and quantity text, plus
 * the detail area and the add, reduce, delete and attention controls. They are looked up once from
 * the inflated layout, and on each bind the adapter wires one click listener to all five clickable
 * views.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class CartGoodsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    View vDetail;
    ImageView ivGoods;
    TextView tvGoodsName;
    TextView tvGoodsSpec;
    TextView tvGoodsPrice;
    TextView tvGoodsNumber;
    View vCartReduce;
    View vCartAdd;
    View vDelete;

    View vAttention;
    /**
     * Back-reference to the adapter that created this holder.
     */
    final CartGoodsAdapter adapter;

    public CartGoodsAdapter$ViewHolder(CartGoodsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        vDetail = itemView.findViewById(R.id.rl_goods_detail);
        ivGoods = (ImageView) itemView.findViewById(R.id.iv_goods);
        tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
        tvGoodsSpec = (TextView) itemView.findViewById(R.id.tv_goods_spec);
        tvGoodsPrice = (TextView) itemView.findViewById(R.id.tv_goods_price);
        tvGoodsNumber = (TextView) itemView.findViewById(R.id.tv_goods_number);
        vCartReduce = itemView.findViewById(R.id.tv_cart_reduce);
        vCartAdd = itemView.findViewById(R.id.tv_cart_add);
        vDelete = itemView.findViewById(R.id.tv_cart_delete);
        vAttention = itemView.findViewById(R.id.tv_cart_attention);
    }
}
