/*
 * Shared click handler for the buttons of one cart goods row. It holds the row's CartGoods and
 * position, and it routes each click to the matching callback on the adapter's listener, chosen by
 * the clicked view's id.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.CartGoods;

class CartGoodsClickListener implements View.OnClickListener {
    private CartGoods goods;
    private int position;
    final CartGoodsAdapter adapter;

    public CartGoodsClickListener(CartGoodsAdapter adapter, CartGoods goods, int position) {
        this.adapter = adapter;
        this.goods = goods;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after the row was bound still receives
        // clicks; while it is null, clicks are ignored.
        if (adapter.mOnBtItemClickListener != null) {
            // Any id other than the five below falls through without a call, so attaching this
            // handler to another view of the row has no effect.
            switch (view.getId()) {
                case R.id.tv_cart_reduce:
                    adapter.mOnBtItemClickListener.onReduce(goods, position);
                    break;
                case R.id.tv_cart_add:
                    adapter.mOnBtItemClickListener.onAdd(goods, position);
                    break;
                case R.id.tv_cart_delete:
                    adapter.mOnBtItemClickListener.onDelete(goods, position);
                    break;
                case R.id.tv_cart_attention:
                    adapter.mOnBtItemClickListener.onAttention(goods, position);
                    break;
                case R.id.rl_goods_detail:
                    adapter.mOnBtItemClickListener.onDetail(goods, position);
                    break;
            }
        }
    }
}
