/*
 * Switches the favourites screen between goods and stores when a tab is chosen. It resets the
 * screen's data, sets activity.type from the tab's text, and loads again.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.support.design.widget.TabLayout;

import cn.melmeno.b2b2c.R;

class CollectTabListener implements TabLayout.OnTabSelectedListener {

    final CollectActivity activity;

    CollectTabListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // reloadData runs before the type changes, and initData runs after it, so the load uses
        // the new type.
        activity.reloadData();
        CharSequence tabText = tab.getText();
        // Matching is done on the tab's visible text against string resources. Text that matches
        // neither keeps the old type.
        if (activity.getString(R.string.goods).equals(tabText)) {
            activity.type = CollectActivity.TYPE_GOODS;
        } else if (activity.getString(R.string.store).equals(tabText)) {
            activity.type = CollectActivity.TYPE_STORE;
        }
        activity.initData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
