/*
 * Handles a tap on the second category column, one level below the first-column handler. It
 * highlights the row, shows the third column, fills it with the chosen category's children,
 * updates the deduct warning and appends the category to the breadcrumb. isSelect is cleared so
 * the button stays disabled until a third-level pick.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;

class SecondCateItemClickListener implements AdapterView.OnItemClickListener {
    final AddGoodsSeclectCateActivity activity;

    SecondCateItemClickListener(AddGoodsSeclectCateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.mLvTh.setVisibility(View.VISIBLE);
        activity.tAdapter.setSelectedPosition(position);
        activity.tAdapter.notifyDataSetChanged();
        activity.thList.clear();
        Category category = activity.tList.get(position);
        double deduct = category.getDeduct();
        if (deduct > 0) {
            activity.mTvWarn.setVisibility(View.VISIBLE);
            activity.mTvWarn.setText(activity.getText(R.string.issue_warn) + "" + deduct + "%");
        } else {
            activity.mTvWarn.setVisibility(View.GONE);
        }
        // Trimming from oLength drops any earlier second and third segments but keeps the first.
        // For example, "Clothing>Shirts>Long" with oLength 8 becomes "Clothing"; then ">Coats" is
        // appended and tLength records 14.
        activity.buffer.delete(activity.oLength, activity.buffer.length());
        activity.cateName2 = category.getCate_name();
        activity.buffer.append(">" + activity.cateName2);
        activity.tLength = activity.buffer.length();
        activity.mTvCate.setText(activity.buffer);
        if (category.getList() != null) {
            activity.thList.addAll(category.getList());
        }
        activity.thAdapter.setCategories(activity.thList);
        // A value of -1 clears the third-column highlight from an earlier pick.
        activity.thAdapter.setSelectedPosition(-1);
        activity.thAdapter.notifyDataSetInvalidated();
        activity.isSelect = false;
        activity.setBtEnabled();
    }
}
