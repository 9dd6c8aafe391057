/*
 * Handles a pick in the area popup by recording the region, updating tvArea, reloading business
 * zones for that region and closing mPupA.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class AreaItemClickListener implements AdapterView.OnItemClickListener {
    final AddGroupBuyActivity activity;

    AreaItemClickListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Business zones depend on the area, so every new pick resets the business-zone label
        // first.
        activity.tvBusinessArea.setText(R.string.please_choose);
        if (position == 0) {
            // Row 0 is the unselected entry, so the selection falls back to cRegion and zones are
            // loaded for cRegion's id.
            activity.region = activity.cRegion;
            activity.tvArea.setText(R.string.please_choose);
            activity.initZoneData(activity.region.getRegion_id());
        } else {
            // Rows are shifted by one for row 0: position 3 reads aRegions index 2.
            activity.region = activity.aRegions.get(position - 1);
            activity.tvArea.setText(activity.region.getRegion_name());
            //根据三级地址选取商圈
            activity.initZoneData(activity.region.getRegion_id());
        }
        activity.mPupA.dismiss();
    }

}
