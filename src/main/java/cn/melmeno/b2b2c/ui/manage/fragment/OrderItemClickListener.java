/*
 * Opens the seller order detail screen for a tapped order, passing the OrderInfo and the
 * fragment's offline flag as extras. Clicks are ignored while the order list is null or empty.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;
import cn.melmeno.b2b2c.ui.manage.activity.OrderSellerDetailActivity;

class OrderItemClickListener implements ItemClickListener {
    final OrderManageFragment fragment;

    OrderItemClickListener(OrderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickItem(int i) {
        if (fragment.orderList != null) {
            if (fragment.orderList.size() != 0) {
                Intent intent = new Intent(fragment.getActivity(), OrderSellerDetailActivity.class);
                OrderInfo orderInfo = fragment.orderList.get(i);
                intent.putExtra("is_offline", fragment.isOffline());
                // Passing OrderInfo as an Intent extra requires it to be Parcelable or
                // Serializable; the position must also be a valid index.
                intent.putExtra("orderInfo", orderInfo);
                fragment.startActivity(intent);
            }
        }
    }
}
