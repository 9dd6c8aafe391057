package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class IssueEventAreaClickListener implements AdapterView.OnItemClickListener {

	final IssueEventActivity activity;

	IssueEventAreaClickListener(IssueEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

		// Everything from the second space onward is cut, e.g. "P C A" becomes "P C", before the new
		// name is appended.
		int pos = activity.regionName.indexOf(" ", activity.regionName.indexOf(" ") + 1);
		if (pos != -1) {
			activity.regionName.delete(pos, activity.regionName.length());
		}
		// 第一项为重置返回上一级
		if (position == 0) {
			// Resetting falls back to the city as the selected region.
			activity.region = activity.cRegion;
			activity.tvA.setText(R.string.please_choose);
		} else {
			activity.region = activity.aRegions.get(position - 1);
			activity.regionName.append(" ").append(activity.region.getRegion_name());
			activity.tvA.setText(activity.region.getRegion_name());
		}
		activity.mPupA.dismiss();
	}
}
