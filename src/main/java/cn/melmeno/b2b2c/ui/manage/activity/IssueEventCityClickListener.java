/*
 * Handles a pick in the city popup of IssueEventActivity. It trims regionName back to the province
 * and resets the area label. Row 0 falls back to the province; any other row stores the city and
 * requests its areas.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class IssueEventCityClickListener implements AdapterView.OnItemClickListener {

	final IssueEventActivity activity;

	IssueEventCityClickListener(IssueEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

		// This cuts from the first space onward, so "P C A" becomes "P" and the new city name can
		// be re-appended.
		int pos = activity.regionName.indexOf(" ");
		if (pos != -1) {
			activity.regionName.delete(pos, activity.regionName.length());
		}
		activity.tvA.setText(R.string.please_choose);
		if (position == 0) {
			activity.region = activity.pRegion;
			activity.tvC.setText(R.string.please_choose);
			activity.tvA.setVisibility(View.GONE);
		} else {
			// Row 0 is the reset entry, so the list index is position - 1. Level 3 asks
			// initNextRData for the areas.
			activity.cRegion = activity.cRegions.get(position - 1);
			activity.regionName.append(" ").append(activity.cRegion.getRegion_name());
			activity.region = activity.cRegion;
			activity.tvC.setText(activity.region.getRegion_name());
			activity.initNextRData(activity.region.getRegion_id(), 3);
		}
		activity.mPupC.dismiss();
	}
}
