/*
 * Applies a choice from the province popup and resets everything below it: the city and area
 * labels go back to the prompt and the area adapter is cleared. Row 0 is a placeholder that clears
 * region and hides the city and area fields. Row n picks pRegions.get(n - 1), shows its name and
 * loads its children with initNextRData(id, 2). The popup is dismissed in both cases.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final AddGoodsActivity activity;

    ProvinceItemClickListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.tvArea.setText(R.string.please_choose);
        activity.tvCity.setText(R.string.please_choose);
        activity.aAdapter.clearData();
        if (position == 0) {
            activity.region = null;
            activity.tvProvince.setText(R.string.please_choose);
            activity.tvArea.setVisibility(View.INVISIBLE);
            activity.tvCity.setVisibility(View.INVISIBLE);
        } else {
            activity.pRegion = activity.pRegions.get(position - 1);
            activity.region = activity.pRegion;
            activity.tvProvince.setText(activity.region.getRegion_name());
            activity.initNextRData(activity.region.getRegion_id(), 2);
        }
        activity.mPupP.dismiss();
    }
}
