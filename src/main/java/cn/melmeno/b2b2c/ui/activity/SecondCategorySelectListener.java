/*
 * Applies a chosen subcategory as the group-buy category filter: it closes the popup, commits the
 * pending top-level row, shows the name, sets cateId and refreshes.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.ui.adapter.CategoryClickListener;

class SecondCategorySelectListener implements CategoryClickListener {

    final GroupBuyListActivity activity;

    SecondCategorySelectListener(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategoryClick(Category category, int position) {
        activity.popupView.dismiss();

        // -1 means no top-level row is staged, so the committed row is kept.
        if (activity.firstCategoryPosition != -1) {
            activity.mFirstCategoryPosition = activity.firstCategoryPosition;
        }
        activity.mSecondCategoryPosition = position;
        activity.mTvClassify.setText(category.getCate_name());

        //重置筛选条件
        activity.cateId = category.getCate_id();

        activity.mRefreshV.beginRefreshing();
    }
}
