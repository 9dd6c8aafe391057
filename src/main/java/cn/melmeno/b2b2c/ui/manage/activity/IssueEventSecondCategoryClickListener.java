/*
 * Handles a pick in the second-level category popup. It trims cateName back to the top-level name.
 * Row 0 falls back to the first-level category; any other row appends the chosen subcategory and
 * makes it current.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class IssueEventSecondCategoryClickListener implements AdapterView.OnItemClickListener {

	final IssueEventActivity activity;

	IssueEventSecondCategoryClickListener(IssueEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		int pos = activity.cateName.indexOf(" ");
		if (pos != -1) {
			activity.cateName.delete(pos, activity.cateName.length());
		}
		if (position == 0) {
			activity.tcCategory = null;
			activity.category = activity.fcCategory;
			activity.tvTC.setText(R.string.please_choose);
		} else {
			// twoCateList is the child list set by the first-level listener. Row 0 is the reset
			// entry, hence position - 1.
			activity.tcCategory = activity.twoCateList.get(position - 1);
			activity.cateName.append(" ").append(activity.tcCategory.getCate_name());
			activity.category = activity.tcCategory;
			activity.tvTC.setText(activity.category.getCate_name());
		}
		activity.mPupTC.dismiss();
	}

}
