/*
 * Reloads StoreActivity's list when a tab is chosen. It scrolls back to the top, drops the data of
 * the other tab, resets limitNum to LIMIT_NUM and starts the matching load.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.design.widget.TabLayout.Tab;

import cn.melmeno.b2b2c.R;

class StoreTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final StoreActivity activity;

    StoreTabSelectedListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(Tab tab) {
        this.activity.layoutManager.scrollToPositionWithOffset(0, 0);
        String title = (String) tab.getText();
        if (this.activity.getString(R.string.all_goods).equals(title)) {
            this.activity.groupBuyGoodsList = null;
            this.activity.limitNum = StoreActivity.LIMIT_NUM;
            this.activity.initGoodsData();
        } else if (this.activity.getString(R.string.group_buy_activ).equals(title)) {
            this.activity.goodsInfos = null;
            this.activity.limitNum = StoreActivity.LIMIT_NUM;
            this.activity.initActivityGoods();
        }
    }

    /**
     * Only a change of tab starts a load; reselecting the current tab or leaving one does nothing.
     */
    @Override
    public void onTabUnselected(Tab tab) {
    }

    @Override
    public void onTabReselected(Tab tab) {
    }
}
