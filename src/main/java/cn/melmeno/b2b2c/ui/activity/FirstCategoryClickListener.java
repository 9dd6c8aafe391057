/*
 * Reacts to taps in EventActivity's first-level category list. Position 0 ("all") or a category
 * without children closes the popup, commits the position, label and category id (-1 for all),
 * clears the second level and starts a refresh. A category with children only fills the second
 * level and keeps the popup open. Its position is parked in firstCategoryPosition until a
 * second-level item is picked.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.ui.adapter.CategoryClickListener;

import java.util.List;

class FirstCategoryClickListener implements CategoryClickListener {
    final EventActivity activity;

    FirstCategoryClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategoryClick(Category category, int position) {
        if (position == 0) {// 全部分类
            activity.popupView.dismiss();
            activity.mFirstCategoryPosition = position;
            activity.mTvClassify.setText(R.string.category_all);

            activity.secondCategoryAdapter.clearData();

            activity.cateId = -1;
            activity.mRefreshV.beginRefreshing();
        } else {
            List<Category> list = category.getList();
            if (list == null) {
                activity.popupView.dismiss();
                activity.mFirstCategoryPosition = position;
                activity.mTvClassify.setText(category.getCate_name());

                activity.secondCategoryAdapter.clearData();

                activity.cateId = category.getCate_id();
                activity.mRefreshV.beginRefreshing();
            } else {
                activity.firstCategoryPosition = position;
                activity.secondCategoryAdapter.addData(list);
                // -1 leaves no second-level row highlighted in the newly shown list.
                activity.secondCategoryAdapter.setSelectedPosition(-1);
            }
        }
    }
}
