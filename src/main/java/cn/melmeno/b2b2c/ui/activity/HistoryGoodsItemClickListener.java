/*
 * Opens the detail screen for a tapped row of GiftDetailActivity's browsing-history list, choosing
 * the screen by goods type. Plain goods go to DetailActivity with "goods_id", group buys to
 * GroupDetailActivity with "group_id", and gifts to GiftDetailActivity with "goods_id". An unknown
 * type opens nothing, but the drawer closes in every case.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.model.bean.HistoryGoods;

class HistoryGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final GiftDetailActivity activity;

    HistoryGoodsItemClickListener(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes historyList directly, so the adapter must show historyList in the same
        // order with no extra rows.
        HistoryGoods historyGoods = activity.historyList.get(position);
        Intent intent = null;
        switch (historyGoods.getGoods_type()) {
            case HistoryGoods.GOODS:// 普通商品
                int goods_id = historyGoods.getGoods_id();
                intent = new Intent(activity, cn.melmeno.b2b2c.ui.activity.DetailActivity.class);
                intent.putExtra("goods_id", goods_id);
                activity.startActivity(intent);
                break;
            case HistoryGoods.GROUP_BUY:// 团购商品
                int group_id = historyGoods.getGroup_id();
                intent = new Intent(activity, cn.melmeno.b2b2c.ui.activity.GroupDetailActivity.class);
                intent.putExtra("group_id", group_id);
                activity.startActivity(intent);
                break;
            // A gift opens another GiftDetailActivity on top of the current one.
            case HistoryGoods.GIFT:// 礼品
                intent = new Intent(activity, cn.melmeno.b2b2c.ui.activity.GiftDetailActivity.class);
                intent.putExtra("goods_id", historyGoods.getGoods_id());
                activity.startActivity(intent);
                break;
            default:
                break;
        }

        activity.mDrawerL.closeDrawers();
    }
}
