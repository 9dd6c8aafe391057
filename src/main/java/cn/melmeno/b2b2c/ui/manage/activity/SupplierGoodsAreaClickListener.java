/*
 * Handles a pick in the district popup. A real district becomes activity.region, and the
 * placeholder row falls back to the chosen city.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class SupplierGoodsAreaClickListener implements AdapterView.OnItemClickListener {
    AddSupplierGoodsActivity activity;

    SupplierGoodsAreaClickListener(AddSupplierGoodsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(position == 0){
            //为空
            activity.region = activity.cRegion;
            activity.tvArea.setText(R.string.please_choose);
        }else {
            // Row 0 is the placeholder, so position 1 maps to aRegions.get(0).
            activity.region = activity.aRegions.get(position - 1);
            activity.tvArea.setText(activity.region.getRegion_name());
        }
        activity.mPupA.dismiss();
    }
}
