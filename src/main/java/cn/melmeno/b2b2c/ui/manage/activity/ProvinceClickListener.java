/*
 * Handles a pick in the province popup. The city and area texts are reset and the area adapter is
 * emptied on every pick. The placeholder row clears region and hides the city and area selectors.
 * A real province becomes region, and its cities are requested with level 2.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class ProvinceClickListener implements AdapterView.OnItemClickListener {

    AddSupplierGoodsActivity activity;

    ProvinceClickListener(AddSupplierGoodsActivity a){
        this.activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //城市和地区恢复默认提示
        activity.tvArea.setText(R.string.please_choose);
        activity.tvCity.setText(R.string.please_choose);
        // Emptying the area adapter keeps districts from a previous province from being picked.
        activity.aAdapter.clearData();
        if(position == 0){
            //为空
            activity.region = null;
            activity.tvProvince.setText(R.string.please_choose);
            activity.tvArea.setVisibility(View.INVISIBLE);
            activity.tvCity.setVisibility(View.INVISIBLE);
        }
        else {
            // Position 1 is pRegions.get(0), because row 0 is the placeholder.
            activity.pRegion = activity.pRegions.get(position - 1);
            activity.region = activity.pRegion;
            activity.tvProvince.setText(activity.region.getRegion_name());
            //请求城市
            activity.initNextRData(activity.region.getRegion_id(),2);
        }
        activity.mPupP.dismiss();
    }
}
