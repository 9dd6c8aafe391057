/*
 * Applies a choice from the city popup. Row 0 is a placeholder that reverts the selected region to
 * the province and hides the area field. Any other row maps to cRegions at position minus one: row
 * 3 picks cRegions.get(2), shows its name and requests its children with initNextRData(id, 3).
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final AddGoodsActivity activity;

    CityItemClickListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The area label is reset first because any city change makes an earlier area choice
        // stale.
        activity.tvArea.setText(R.string.please_choose);
        if (position == 0) {
            activity.region = activity.pRegion;
            activity.tvCity.setText(R.string.please_choose);
            activity.tvArea.setVisibility(View.INVISIBLE);
        } else {
            activity.cRegion = activity.cRegions.get(position - 1);
            activity.region = activity.cRegion;
            activity.tvCity.setText(activity.region.getRegion_name());
            activity.initNextRData(activity.region.getRegion_id(), 3);
        }
        activity.mPupC.dismiss();
    }
}
