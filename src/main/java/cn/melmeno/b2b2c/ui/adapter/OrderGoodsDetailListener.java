/*
 * Item callback for the goods inside one order. It forwards the tapped index and the held goods
 * list to gotoGoodsDetail, and it is skipped when either the listener or the list is null.
 */
package cn.melmeno.b2b2c.ui.adapter;

import java.util.List;

class OrderGoodsDetailListener implements ItemClickListener {
    final OrderAdapter adapter;
    final List goods;

    OrderGoodsDetailListener(OrderAdapter adapter, List goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClickItem(int position) {
        if (adapter.mOnClickBtListener != null && goods != null) {
            adapter.mOnClickBtListener.gotoGoodsDetail(goods, position);
        }
    }
}
