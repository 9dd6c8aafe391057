/*
 * Handles a pick in the first-level category popup. It clears the built category name and the
 * second-level choice. Row 0 then resets to no category. Any other row sets the chosen top
 * category and fills the second-level adapter from its children.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class IssueEventFirstCategoryClickListener implements AdapterView.OnItemClickListener {

	final IssueEventActivity activity;

	IssueEventFirstCategoryClickListener(IssueEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		// Clearing cateName leaves only the top-level name in it. The second-level listener later
		// extends that name with a space and the subcategory name.
		activity.cateName.delete(0, activity.cateName.length());
		activity.tvTC.setText(R.string.please_choose);
		activity.tcCategory = null;
		if (position == 0) {
			activity.category = null;
			activity.fcCategory = null;
			activity.tvOC.setText(R.string.please_choose);
			activity.tvTC.setVisibility(View.GONE);
		} else {
			// 缓存当前选择一级分类
			activity.fcCategory = activity.firstCateList.get(position - 1);
			// append returns the same builder, so this assignment keeps cateName as the same
			// object.
			activity.cateName = activity.cateName.append(activity.fcCategory.getCate_name());
			activity.category = activity.fcCategory;
			activity.tvOC.setText(activity.category.getCate_name());

			// 获取二级分类
			activity.twoCateList = activity.category.getList();
			// A top category without a child list hides the second-level label, so no subcategory
			// can be picked.
			if (activity.twoCateList != null) {
				activity.tvTC.setVisibility(View.VISIBLE);
				activity.tcAdapter.addAllData(activity.twoCateList);
			} else {
				activity.tvTC.setVisibility(View.GONE);
			}
		}
		activity.mPupFC.dismiss();
	}
}
