/*
 * Tab listener for the goods management screen that keeps the pager in step through its superclass
 * and switches between the regular and stock goods modes.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import cn.melmeno.b2b2c.R;

class GoodsTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
    final GoodsManageActivity activity;

    GoodsTabSelectedListener(GoodsManageActivity activity, ViewPager viewPager) {
        super(viewPager);
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The superclass call moves the ViewPager to the chosen tab. Tab 0 clears isStock and tab
        // 1 sets it, each relabelling the add button; any other tab changes nothing.
        super.onTabSelected(tab);
        switch (tab.getPosition()) {
            case 0:
                activity.isStock = false;
                activity.mBtNewAdd.setText(R.string.add_goods);
                break;
            case 1:
                activity.isStock = true;
                activity.mBtNewAdd.setText(R.string.by_supplier_stock_goods);
                break;
            default:
                break;
        }
    }
}
