/*
 * Commits a second-level category choice in EventActivity. It closes the popup, promotes the
 * parked first-level position to the committed one, records the child position, label and category
 * id, and starts a refresh.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.ui.adapter.CategoryClickListener;

class SecondCategoryClickListener implements CategoryClickListener {
    final EventActivity activity;

    SecondCategoryClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategoryClick(Category category, int position) {
        activity.popupView.dismiss();
        // -1 means no first-level parent was parked, so the committed first-level position stays
        // as it was.
        if (activity.firstCategoryPosition != -1) {
            activity.mFirstCategoryPosition = activity.firstCategoryPosition;
        }
        activity.mSecondCategoryPosition = position;
        activity.mTvClassify.setText(category.getCate_name());

        activity.cateId = category.getCate_id();
        activity.mRefreshV.beginRefreshing();
    }
}
