/*
 * Switches the order list's status filter when a tab is selected. It empties the list and the
 * adapter, resets loadedCount to 10, maps the tab position through statusForTab and calls
 * refreshOrders. Reselecting a tab or leaving one does nothing.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.support.design.widget.TabLayout;

class OrderTabListener implements TabLayout.OnTabSelectedListener {
    final OrderFragment fragment;

    OrderTabListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.fragment.orders.clear();
        this.fragment.orderAdapter.addAllData(this.fragment.orders);
        // After the reset, the first hasMore check in OrderListCallback for the new tab compares
        // the response size against 10.
        this.fragment.loadedCount = 10;
        this.fragment.orderStatus = this.fragment.statusForTab(tab.getPosition());
        this.fragment.refreshOrders();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
