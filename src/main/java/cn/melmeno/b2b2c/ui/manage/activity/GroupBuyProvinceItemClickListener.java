/*
 * Handles a pick in the province popup of AddGroupBuyActivity. It first clears every choice that
 * depends on the province, then either clears the province itself (row 0) or stores the picked one
 * and reloads the next-level regions, zones and subway data for it, and finally closes the popup.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class GroupBuyProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final AddGroupBuyActivity activity;

    GroupBuyProvinceItemClickListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The business zone, subway line and station hang on the province, so any pick makes them
        // stale.
        activity.tvBusinessArea.setText(R.string.please_choose);
        activity.tvSubwayLine.setText(R.string.please_choose);
        activity.tvSubwayStation.setText(R.string.please_choose);
        activity.businessZone = null;
        activity.subwayLine = null;
        activity.subwayStation = null;

        activity.tvArea.setText(R.string.please_choose);
        activity.tvCity.setText(R.string.please_choose);
        activity.aAdapter.clearData();

        // Row 0 is the "please choose" row, so list rows sit one ahead of pRegions: row 3 reads
        // pRegions.get(2).
        if (position == 0) {
            activity.region = null;
            activity.tvProvince.setText(R.string.please_choose);

            // Without a province there is nothing to pick below it, so the area and city fields
            // are hidden.
            activity.tvArea.setVisibility(View.INVISIBLE);
            activity.tvCity.setVisibility(View.INVISIBLE);

            // 清空商圈列表
            activity.initZoneData(-1);
            activity.initSubwayData(-1);
        } else {
            activity.pRegion = activity.pRegions.get(position - 1);
            activity.region = activity.pRegion;
            activity.tvProvince.setText(activity.region.getRegion_name());
            activity.region.getRegion_id();
            activity.initNextRData(activity.region.getRegion_id(), 2);

            // 根据一级地址选取商圈
            activity.initZoneData(activity.region.getRegion_id());
            activity.initSubwayData(activity.region.getRegion_id());
        }
        // The popup closes in both branches.
        activity.mPupP.dismiss();
    }

}
