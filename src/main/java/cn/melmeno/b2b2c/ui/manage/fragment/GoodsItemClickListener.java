/*
 * Opens the goods detail screen for a tapped list item, passing the item's goods id as an extra.
 * This only happens when the fragment reports a seller account; otherwise it toasts a prompt
 * saying no store has been opened.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.content.Intent;

import app.format.ToastUtils;
import cn.melmeno.b2b2c.model.bean.StoreGoods;
import cn.melmeno.b2b2c.ui.activity.DetailActivity;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

/**
 * 跳转到商品详情页面
 */
class GoodsItemClickListener implements ItemClickListener {
    final GoodsListFragment fragment;

    GoodsItemClickListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickItem(int position) {
        if (!fragment.isSeller()) {
            ToastUtils.showToast(fragment.getContext(), "你还没有开启店铺？");
        } else if (fragment.goodsList != null) {
            // An empty or null list ignores the click; otherwise the position must be a valid
            // index into goodsList, or get throws.
            if (fragment.goodsList.size() != 0) {
                StoreGoods storeGoods = fragment.goodsList.get(position);
                Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
                intent.putExtra("goods_id", storeGoods.getGoods_id());
                fragment.startActivity(intent);
            }
        }
    }
}
