/*
 * Opens GroupDetailActivity for the tapped group-buy item, passing its group_id.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class GroupBuyItemClickListener implements ItemClickListener {

    final GroupBuyListActivity activity;

    GroupBuyItemClickListener(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(int position) {
        // The position is used directly as an index into groupBuyGoodsList, so it must match the
        // adapter's rows.
        GroupBuyGoods goods = activity.groupBuyGoodsList.get(position);
        Intent intent = new Intent(activity, GroupDetailActivity.class);
        intent.putExtra("group_id", goods.getGroup_id());
        activity.startActivity(intent);
    }
}
