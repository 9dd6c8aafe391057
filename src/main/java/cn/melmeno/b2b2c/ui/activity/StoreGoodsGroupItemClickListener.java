/*
 * Opens GroupDetailActivity with the group_id of the tapped group-buy row in StoreGoodsActivity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class StoreGoodsGroupItemClickListener implements ItemClickListener {
    final StoreGoodsActivity activity;

    StoreGoodsGroupItemClickListener(StoreGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(int position) {
        // A null or empty groupBuyGoodsList makes the tap do nothing; a non-empty list is indexed
        // by position directly, so position must be within its size.
        if (this.activity.groupBuyGoodsList != null && this.activity.groupBuyGoodsList.size() != 0) {
            GroupBuyGoods groupBuyGoods = this.activity.groupBuyGoodsList.get(position);
            Intent intent = new Intent(this.activity, GroupDetailActivity.class);
            intent.putExtra("group_id", groupBuyGoods.getGroup_id());
            this.activity.startActivity(intent);
        }
    }
}
