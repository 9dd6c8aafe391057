/*
 * Opens OrderDetailActivity for a tapped order row, passing the OrderInfo at that index and the
 * fragment's offline flag as the extras "orderInfo" and "is_offline".
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.activity.OrderDetailActivity;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

class OrderItemClickListener implements ItemClickListener {
    final OrderFragment fragment;

    OrderItemClickListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void onClickItem(int i) {
        // A null or empty order list ignores the tap, so no activity starts before the orders have
        // loaded.
        if (this.fragment.orders != null && this.fragment.orders.size() != 0) {
            Intent intent = new Intent(this.fragment.getActivity(), OrderDetailActivity.class);
            OrderInfo orderInfo = this.fragment.orders.get(i);
            intent.putExtra("is_offline", this.fragment.isOffline());
            intent.putExtra("orderInfo", orderInfo);
            this.fragment.startActivity(intent);
        }
    }
}
