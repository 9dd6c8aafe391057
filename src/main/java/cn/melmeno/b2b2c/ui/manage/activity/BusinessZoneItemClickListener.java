/*
 * Applies a pick from the business-zone popup to businessZone and tvBusinessArea, then closes
 * mPupBA.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class BusinessZoneItemClickListener implements AdapterView.OnItemClickListener {
    final AddGroupBuyActivity activity;

    BusinessZoneItemClickListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 clears the choice; other rows map to businessZones at position - 1, so position 1
        // is index 0.
        if (position == 0) {
            activity.businessZone = null;
            activity.tvBusinessArea.setText(R.string.please_choose);
        } else {
            activity.businessZone = activity.businessZones.get(position - 1);
            activity.tvBusinessArea.setText(activity.businessZone.getZone_name());
        }
        activity.mPupBA.dismiss();
    }

}
