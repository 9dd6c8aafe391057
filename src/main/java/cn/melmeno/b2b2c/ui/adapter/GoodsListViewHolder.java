/*
 * Holds the image, name and price views of a goods row, looked up once per inflated view; the
 * image view is cast to SquareImageView from iv_goods_icon.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

import zyz.custom.view.SquareImageView;

public class GoodsListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Owning adapter, stored but not read within this class.
     */
    @SuppressWarnings("unused")
    final GoodsListAdapter adapter;

    SquareImageView mIvGoods;
    TextView mTvName;
    TextView mTvPrice;

    public GoodsListViewHolder(GoodsListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        mIvGoods = (SquareImageView) itemView.findViewById(R.id.iv_goods_icon);
        mTvName = (TextView) itemView.findViewById(R.id.tv_goods_name);
        mTvPrice = (TextView) itemView.findViewById(R.id.tv_goods_price);
    }
}
