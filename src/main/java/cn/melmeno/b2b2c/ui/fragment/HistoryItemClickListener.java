package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.model.bean.HistoryGoods;
import cn.melmeno.b2b2c.ui.activity.DetailActivity;
import cn.melmeno.b2b2c.ui.activity.GiftDetailActivity;
import cn.melmeno.b2b2c.ui.activity.GroupDetailActivity;

/**
 * Opens the detail screen that matches the goods type of a browsing-history item.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final HistoryLogFragment fragment;

    HistoryItemClickListener(HistoryLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HistoryGoods historyGoods = fragment.historyItems.get(position);
        // Types other than 2, 0 and 4 open nothing, but the change listener below is still
        // notified.
        switch (historyGoods.getGoods_type()) {
            case HistoryGoods.GROUP_BUY:
                //团购
                int groupId = historyGoods.getGroup_id();
                Intent intent = new Intent(fragment.getActivity(), GroupDetailActivity.class);
                intent.putExtra("group_id", groupId);
                fragment.startActivity(intent);
                break;
            case HistoryGoods.GOODS:
                //普通商品
                int goodsId = historyGoods.getGoods_id();
                intent = new Intent(fragment.getActivity(), DetailActivity.class);
                intent.putExtra("goods_id", goodsId);
                fragment.startActivity(intent);
                break;
            // Type 4 opens the gift detail screen with goods_id.
            case HistoryGoods.GIFT:
                intent = new Intent(fragment.getActivity(), GiftDetailActivity.class);
                intent.putExtra("goods_id", historyGoods.getGoods_id());
                fragment.startActivity(intent);
                break;
            default:
                break;
        }
        // Runs after every tap, including unhandled types; listener may be null.
        if (fragment.listener!=null){
            fragment.listener.onChanged();
        }
    }
}
