/*
 * Switches OrderOfflineActivity's order filter when a tab is selected. It empties the shown list,
 * resets num to 10, maps the tab to an order type and reloads.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.support.design.widget.TabLayout;

/**
 * tab 选择监听
 *
 */
class OrderTabListener implements TabLayout.OnTabSelectedListener {
    final OrderOfflineActivity activity;

    OrderTabListener(OrderOfflineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Clearing first keeps the previous tab's orders off screen until the new list arrives.
        activity.orderInfos.clear();
        activity.mAdapter.addAllData(activity.orderInfos);

        activity.num = 10;
        switch (tab.getPosition()) {
            case 0:
                activity.orderType = "all";
                break;
            case 1:
                activity.orderType = "pending";
                break;
            case 2:
                activity.orderType = "accepted";
                break;
            case 3:
                activity.orderType = "shipped";
                break;
            case 4:
                activity.orderType = "finished";
                break;
            // Positions beyond 4 keep the previous orderType.
            default:
                break;
        }
        activity.initOrderData(activity.orderType, activity.num);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does not reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
