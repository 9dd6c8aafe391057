/*
 * Looks up and holds the child views of one item_od_listview_goods row, which
 * OrderDetailGoodsAdapter fills on each bind, and keeps a reference to that adapter.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

import zyz.custom.view.SquareImageView;

/**
 * 商品项显示样板
 *
 */
class OrderDetailGoodsViewHolder extends RecyclerView.ViewHolder {
    /**
     * Back-reference to the adapter; nothing in this class reads it.
     */
    final OrderDetailGoodsAdapter adapter;
    SquareImageView goodsImage;
    View qrLayout;
    View divider;
    ImageView qrImage;
    TextView name, spec, price, quantity, codePwd, shipInfo, sku, skuLayout;

    /**
     * Each child view is looked up once per inflated row. Missing ids leave a field null, and
     * binding then throws.
     */
    public OrderDetailGoodsViewHolder(OrderDetailGoodsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // These casts fix the view types in the layout: od_iv_goods must be a SquareImageView,
        // iv_qr an ImageView, and every TextView field, including skuLayout from v_sku, a
        // TextView, or construction throws ClassCastException.
        goodsImage = (SquareImageView) view.findViewById(R.id.od_iv_goods);
        qrLayout = view.findViewById(R.id.fl_qr);
        divider = view.findViewById(R.id.v_line);
        qrImage = (ImageView) view.findViewById(R.id.iv_qr);
        name = (TextView) view.findViewById(R.id.od_tv_name);
        spec = (TextView) view.findViewById(R.id.od_tv_spec);
        price = (TextView) view.findViewById(R.id.od_tv_price);
        sku = (TextView) view.findViewById(R.id.od_tv_sku);
        skuLayout = (TextView) view.findViewById(R.id.v_sku);
        shipInfo = (TextView) view.findViewById(R.id.tv_ship_info);
        codePwd = (TextView) view.findViewById(R.id.od_tv_c_pwd);
        quantity = (TextView) view.findViewById(R.id.od_tv_quantity);
    }
}
