/*
 * Handles a tap on a goods row's delete button by passing the goods id, not a list position, to
 * SGMAdapter's mOnDelGoodsClickListener.onPositionChange; nothing happens when that listener is
 * null.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.StoreGoods;

class GoodsDeleteClickListener implements View.OnClickListener {
    final SGMAdapter adapter;
    final StoreGoods goods;

    GoodsDeleteClickListener(SGMAdapter sgmAdapter, StoreGoods goods) {
        this.adapter = sgmAdapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnDelGoodsClickListener != null) {
            adapter.mOnDelGoodsClickListener.onPositionChange(goods.getGoods_id());
        }
    }
}
