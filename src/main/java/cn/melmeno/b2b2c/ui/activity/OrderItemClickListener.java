/*
 * Opens OrderDetailActivity for the tapped order and passes the OrderInfo at that position as the
 * "orderInfo" extra.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

/**
 * 订单项点击监听
 *
 */
class OrderItemClickListener implements ItemClickListener {
    final OrderOfflineActivity activity;

    OrderItemClickListener(OrderOfflineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(int position) {
        // Taps on an empty list are ignored. Otherwise, position is used directly as an index into
        // orderInfos.
        if (activity.orderInfos.size() == 0) {
            return;
        }
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // OrderInfo must be serializable or parcelable to travel in the intent.
        intent.putExtra("orderInfo", activity.orderInfos.get(position));
        activity.startActivity(intent);
    }
}
