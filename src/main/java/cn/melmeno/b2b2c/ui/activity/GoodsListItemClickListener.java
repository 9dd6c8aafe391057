/*
 * Opens the detail screen for a tapped goods row: the position indexes the activity's goodsInfos
 * list, and that goods' id is passed to DetailActivity as the "goods_id" extra.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class GoodsListItemClickListener implements ItemClickListener {

    final GoodsListActivity activity;

    GoodsListItemClickListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(int position) {
        final GoodsInfo goodsInfo = activity.goodsInfos.get(position);
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("goods_id", goodsInfo.getGoods_id());
        activity.startActivity(intent);
    }
}
