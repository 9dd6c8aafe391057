/*
 * Applies a pick from the station popup to subwayStation and tvSubwayStation, then closes mPupSS.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class SubwayStationItemClickListener implements AdapterView.OnItemClickListener {
    final AddGroupBuyActivity activity;

    SubwayStationItemClickListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 clears the station. Row n reads subwayStations at n - 1, which is the list
        // SubwayLineItemClickListener took from the chosen line.
        if (position == 0) {
            activity.subwayStation = null;
            activity.tvSubwayStation.setText(R.string.please_choose);
        } else {
            activity.subwayStation = activity.subwayStations.get(position - 1);
            activity.tvSubwayStation.setText(activity.subwayStation.getStation_name());
        }
        activity.mPupSS.dismiss();
    }

}
