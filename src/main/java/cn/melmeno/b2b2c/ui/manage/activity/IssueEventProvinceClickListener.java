/*
 * Handles a pick in the province popup. It clears the whole region name and resets the city and
 * area labels. Row 0 clears the region. Any other row stores the province, shows its name and
 * requests its cities at level 2.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class IssueEventProvinceClickListener implements AdapterView.OnItemClickListener {

	final IssueEventActivity activity;

	IssueEventProvinceClickListener(IssueEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		activity.regionName.delete(0, activity.regionName.length());
		activity.tvA.setText(R.string.please_choose);
		activity.tvC.setText(R.string.please_choose);
		if (position == 0) {
			activity.region = null;
			activity.tvP.setText(R.string.please_choose);
			activity.tvA.setVisibility(View.GONE);
			activity.tvC.setVisibility(View.GONE);
		} else {
			activity.pRegion = activity.pRegions.get(position - 1);
			activity.regionName.append(activity.pRegion.getRegion_name());
			activity.region = activity.pRegion;
			// The area label stays hidden after a new province. IssueEventRegionCallback shows the
			// city label once the cities arrive.
			activity.tvA.setVisibility(View.GONE);
			activity.tvP.setText(activity.region.getRegion_name());
			activity.region.getRegion_id();
			// The 2 matches the city level in IssueEventRegionCallback's type field.
			activity.initNextRData(activity.region.getRegion_id(), 2);
		}
		activity.mPupP.dismiss();
	}
}
