/*
 * Opens the detail screen that matches a history entry tapped in GroupDetailActivity's side
 * drawer, then closes the drawer.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.model.bean.HistoryGoods;

class HistoryGoodsDrawerClickListener implements AdapterView.OnItemClickListener {
    final GroupDetailActivity activity;

    HistoryGoodsDrawerClickListener(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes historyList directly, so the list must match the adapter's rows in
        // order.
        HistoryGoods hisGoods = activity.historyList.get(position);
        // Plain goods and gifts are keyed by goods_id and open DetailActivity or
        // GiftDetailActivity. Group buys pass group_id to a new GroupDetailActivity, even from
        // inside this same screen.
        switch (hisGoods.getGoods_type()) {
            case HistoryGoods.GOODS:
                int goodId = hisGoods.getGoods_id();
                //跳转至普通详情页面
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra("goods_id", goodId);
                activity.startActivity(intent);
                break;
            case HistoryGoods.GROUP_BUY:
                int gId=hisGoods.getGroup_id();
                //跳转至团购详情页面
                Intent groupIntent=new Intent(activity, GroupDetailActivity.class);
                groupIntent.putExtra("group_id", gId);
                activity.startActivity(groupIntent);
                break;
            case HistoryGoods.GIFT:
                //跳转至赠品详情页面
                Intent giftIntent = new Intent(activity, GiftDetailActivity.class);
                giftIntent.putExtra("goods_id",hisGoods.getGoods_id());
                activity.startActivity(giftIntent);
                break;
            // An unknown type opens nothing, yet the drawer below still closes.
            default:
        }
        activity.mDrawerL.closeDrawers();
    }
}
