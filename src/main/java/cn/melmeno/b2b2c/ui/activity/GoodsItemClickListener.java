/*
 * Opens DetailActivity for the tapped goods and passes its goods_id. The click position indexes
 * activity.goodsInfos directly, so that list must stay in the same order as the rows shown.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;

class GoodsItemClickListener implements AdapterView.OnItemClickListener {

    final ComboGoodsActivity activity;

    GoodsItemClickListener(ComboGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GoodsInfo info = activity.goodsInfos.get(position);
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("goods_id", info.getGoods_id());
        activity.startActivity(intent);
    }
}
