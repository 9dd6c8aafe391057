/*
 * Opens the detail screen for a tapped store item. The clicked position indexes
 * fragment.goodsList, so it must lie within that list, and the item's goods id is passed as the
 * goods_id extra.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.StoreGoods;
import cn.melmeno.b2b2c.ui.activity.DetailActivity;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class GoodsClickListener implements ItemClickListener {

    final YetStockFragment fragment;

    GoodsClickListener(YetStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickItem(int position) {
        StoreGoods goods = fragment.goodsList.get(position);
        Intent it = new Intent(fragment.getActivity(), DetailActivity.class);
        it.putExtra("goods_id", goods.getGoods_id());
        fragment.startActivity(it);
    }
}
