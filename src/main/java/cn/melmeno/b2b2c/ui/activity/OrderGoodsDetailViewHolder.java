/*
 * Caches one goods row's image and three text views so the adapter can refill recycled rows
 * without repeating the lookups.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.widget.TextView;

import zyz.custom.view.SquareImageView;

/**
 * 商品项显示样板
 *
 */
class OrderGoodsDetailViewHolder {
    final OrderGoodsDetailAdapter adapter;
    SquareImageView image;
    TextView name, price, quantity;

    OrderGoodsDetailViewHolder(OrderGoodsDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
