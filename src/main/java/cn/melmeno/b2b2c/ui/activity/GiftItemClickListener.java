/*
 * Opens GiftDetailActivity for a tapped gift row, passing that gift's goods_id as an extra.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class GiftItemClickListener implements ItemClickListener {

    final GiftListActivity activity;

    GiftItemClickListener(GiftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(int position) {
        // Taps are ignored until giftInfos is loaded, and the position must index that list.
        if (activity.giftInfos != null) {
            Intent intent = new Intent(activity, GiftDetailActivity.class);
            intent.putExtra("goods_id", activity.giftInfos.get(position).getGoods_id());
            activity.startActivity(intent);
        }
    }
}
