/*
 * Turns a tap on a StoreGoodsActivity goods row into a DetailActivity launch carrying that item's
 * goods_id.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class StoreGoodsItemClickListener implements ItemClickListener {
    final StoreGoodsActivity activity;

    StoreGoodsItemClickListener(StoreGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(int position) {
        // Taps are ignored while goodsInfos is null or empty; otherwise position is used as a
        // direct index into it.
        if (this.activity.goodsInfos != null && this.activity.goodsInfos.size() != 0) {
            GoodsInfo goodsInfo = this.activity.goodsInfos.get(position);
            Intent intent = new Intent(this.activity, DetailActivity.class);
            intent.putExtra("goods_id", goodsInfo.getGoods_id());
            this.activity.startActivity(intent);
        }
    }
}
