/*
 * Routes a tap on a StoreActivity list row to a detail screen, choosing the data list and target
 * activity from the text of the selected tab. The all-goods tab opens DetailActivity with a
 * goods_id, and the group-buy tab opens GroupDetailActivity with a group_id.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout.Tab;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class StoreActivityItemClickListener implements ItemClickListener {
    final StoreActivity activity;

    StoreActivityItemClickListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(int position) {
        Tab tab = this.activity.mTab.getTabAt(this.activity.mTab.getSelectedTabPosition());
        // With no selected tab there is no way to know which list the position belongs to, so the
        // tap is dropped.
        if (tab == null) {
            return;
        }
        String title = (String) tab.getText();
        int goods_id;
        Intent intent;
        if (this.activity.getString(R.string.all_goods).equals(title)) {
            goods_id = this.activity.goodsInfos.get(position).getGoods_id();
            intent = new Intent(this.activity, DetailActivity.class);
            intent.putExtra("goods_id", goods_id);
            this.activity.startActivity(intent);
        } else if (this.activity.getString(R.string.group_buy_activ).equals(title)) {
            goods_id = this.activity.groupBuyGoodsList.get(position).getGroup_id();
            intent = new Intent(this.activity, GroupDetailActivity.class);
            intent.putExtra("group_id", goods_id);
            this.activity.startActivity(intent);
        }
    }
}
