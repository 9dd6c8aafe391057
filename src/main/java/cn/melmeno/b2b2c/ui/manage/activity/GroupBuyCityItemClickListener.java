/*
 * Applies a city choice in the add-group-buy form. Every tap first resets the area, business area
 * and subway fields and their stored choices. Position 0 falls back to the province region, and
 * any other position p takes cRegions[p - 1] and loads its next-level regions. Both paths then
 * reload zone and subway data for the chosen region and close the popup.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class GroupBuyCityItemClickListener implements AdapterView.OnItemClickListener {
    final AddGroupBuyActivity activity;

    GroupBuyCityItemClickListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.tvArea.setText(R.string.please_choose);
        activity.tvBusinessArea.setText(R.string.please_choose);
        activity.tvSubwayLine.setText(R.string.please_choose);
        activity.tvSubwayStation.setText(R.string.please_choose);
        activity.businessZone = null;
        activity.subwayLine = null;
        activity.subwayStation = null;
        // Position 0 picks no city: the province region is used instead, and the area field is
        // hidden.
        if (position == 0) {
            activity.region = activity.pRegion;
            activity.tvCity.setText(R.string.please_choose);
            activity.tvArea.setVisibility(View.INVISIBLE);

            activity.initZoneData(activity.region.getRegion_id());
            activity.initSubwayData(activity.region.getRegion_id());
        } else {
            activity.cRegion = activity.cRegions.get(position - 1);
            activity.region = activity.cRegion;
            activity.tvCity.setText(activity.region.getRegion_name());
            activity.initNextRData(activity.region.getRegion_id(), 3);

            //根据二级地址选取商圈
            activity.initZoneData(activity.region.getRegion_id());
            activity.initSubwayData(activity.region.getRegion_id());
        }
        activity.mPupC.dismiss();
    }

}
