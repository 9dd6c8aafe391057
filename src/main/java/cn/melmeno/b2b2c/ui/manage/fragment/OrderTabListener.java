/*
 * Maps the selected order tab to a status filter and reloads. It first empties the list and
 * adapter and resets page to 10, the size OrderListCallback compares a reply against, then sets
 * orderStatus and calls loadOrders. Positions 2 to 4 depend on isOffline: tab 2 gives verifying
 * offline and accepted otherwise, and tab 4 gives canceled offline and finished otherwise.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.support.design.widget.TabLayout;

class OrderTabListener implements TabLayout.OnTabSelectedListener {

    final OrderManageFragment fragment;

    OrderTabListener(OrderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The adapter is handed the emptied list, so rows of the previous tab are gone before the
        // new request starts.
        fragment.orderList.clear();
        fragment.adapter.addAllData(fragment.orderList);
        fragment.page = 10;
        switch (tab.getPosition()) {
            case 0:
                fragment.orderStatus = "all";
                break;
            case 1:
                fragment.orderStatus = "pending";
                break;
            case 2:
                if (fragment.isOffline()) {
                    fragment.orderStatus = "verifying";
                } else {
                    fragment.orderStatus = "accepted";
                }
                break;
            case 3:
                if (fragment.isOffline()) {
                    fragment.orderStatus = "verified";
                } else {
                    fragment.orderStatus = "shipped";
                }
                break;
            case 4:
                if (fragment.isOffline()) {
                    fragment.orderStatus = "canceled";
                } else {
                    fragment.orderStatus = "finished";
                }
                break;
            case 5:
                fragment.orderStatus = "canceled";
                break;
            // Any other position keeps the previous orderStatus but still reloads.
            default:
                break;
        }
        fragment.loadOrders();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
