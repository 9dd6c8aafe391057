/*
 * Handles a tap on the first category column. It highlights the row, shows the second column and
 * hides the third, and fills the second column with the chosen category's children. It also
 * rebuilds the breadcrumb in buffer and shows the deduct percentage warning when the value is
 * positive. isSelect is cleared so setBtEnabled can disable the button until a third-level
 * category is picked.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;

class FirstCateItemClickListener implements AdapterView.OnItemClickListener {
    final AddGoodsSeclectCateActivity activity;

    FirstCateItemClickListener(AddGoodsSeclectCateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.mLvT.setVisibility(View.VISIBLE);
        activity.mLvTh.setVisibility(View.GONE);
        activity.oAdapter.setSelectedPosition(position);
        activity.oAdapter.notifyDataSetChanged();
        activity.tList.clear();
        Category category = activity.oList.get(position);
        double deduct = category.getDeduct();
        if (deduct > 0) {
            activity.mTvWarn.setVisibility(View.VISIBLE);
            activity.mTvWarn.setText(activity.getText(R.string.issue_warn) + "" + deduct + "%");
        } else {
            activity.mTvWarn.setVisibility(View.GONE);
        }
        // The whole buffer is emptied. oLength records the length of this first segment so
        // SecondCateItemClickListener can trim back to it; for example, "Clothing" gives oLength
        // 8.
        activity.buffer.delete(0, activity.buffer.length());
        activity.cateName = category.getCate_name();
        activity.buffer.append(activity.cateName);
        activity.oLength = activity.buffer.length();
        activity.mTvCate.setText(activity.buffer);
        // A category without children leaves the second column empty instead of failing on addAll.
        if (category.getList() != null) {
            activity.tList.addAll(category.getList());
        }
        activity.tAdapter.setCategories(activity.tList);
        // A value of -1 clears any second-column highlight left over from an earlier first-level
        // choice.
        activity.tAdapter.setSelectedPosition(-1);
        activity.tAdapter.notifyDataSetInvalidated();
        activity.isSelect = false;
        activity.setBtEnabled();
    }
}
