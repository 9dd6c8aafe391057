/*
 * Handles taps on top-level categories in the group-buy category popup: row 0 and categories
 * without children apply the filter and refresh at once, while a category with children only loads
 * them into the second list.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.ui.adapter.CategoryClickListener;

import java.util.List;

class FirstCategorySelectListener implements CategoryClickListener {

    final GroupBuyListActivity activity;

    FirstCategorySelectListener(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategoryClick(Category object, int position) {
        // Row 0 is the "all categories" entry, and cateId -1 removes the category filter.
        if (position == 0) {

            activity.popupView.dismiss();

            activity.mFirstCategoryPosition = position;
            activity.mTvClassify.setText(R.string.category_all);

            activity.secondCategoryAdapter.clearData();
            //重置筛选条件
            activity.cateId = -1;

            activity.mRefreshV.beginRefreshing();
        } else {
            List<Category> categories = object.getList();
            if (categories == null) {
                activity.popupView.dismiss();

                activity.mFirstCategoryPosition = position;
                activity.mTvClassify.setText(object.getCate_name());

                activity.secondCategoryAdapter.clearData();
                //重置筛选条件
                activity.cateId = object.getCate_id();

                activity.mRefreshV.beginRefreshing();
            } else {
                // firstCategoryPosition is only a pending choice; SecondCategorySelectListener
                // copies it into mFirstCategoryPosition once a child is picked.
                activity.firstCategoryPosition = position;
                activity.secondCategoryAdapter.addData(categories);
                activity.secondCategoryAdapter.setSelectedPosition(-1);
            }
        }
    }
}
