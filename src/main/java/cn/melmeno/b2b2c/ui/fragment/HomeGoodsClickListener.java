package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.model.bean.HomeGoods;
import cn.melmeno.b2b2c.ui.activity.DetailActivity;

import java.util.List;

/**
 * Opens product detail for a tapped home goods item, only when NSApplication.isNetworkConnected is true.
 */
class HomeGoodsClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    HomeGoodsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NSApplication.isNetworkConnected) {
            // Reads the adapter's own data, so position indexes the same list the grid shows.
            List<HomeGoods> goodsList = fragment.goodsAdapter.getGoods();
            int goods_id = goodsList.get(position).getGoods_id();
            Intent intent = new Intent(fragment.getContext(), DetailActivity.class);
            intent.putExtra("goods_id", goods_id);
            fragment.startActivity(intent);
        }
    }
}
