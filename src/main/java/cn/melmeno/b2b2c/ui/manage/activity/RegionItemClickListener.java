/*
 * Applies the area chosen in the popup list to the add-goods screen and closes the popup.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

/**
 * 区域选择器响应
 *
 */
class RegionItemClickListener implements AdapterView.OnItemClickListener {

    final AddGoodsActivity activity;

    RegionItemClickListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Row 0 is the "please choose" entry, so rows are shifted by one: position 3 maps to
        // aRegions.get(2). Row 0 sets region to cRegion.
        if (position == 0) {
            activity.region = activity.cRegion;
            activity.tvArea.setText(R.string.please_choose);
        } else {
            activity.region = activity.aRegions.get(position - 1);
            activity.tvArea.setText(activity.region.getRegion_name());
        }
        activity.mPupA.dismiss();
    }
}
