/*
 * Handles a pick in the city popup. The area text is reset on every pick. After the pick,
 * activity.region holds the deepest chosen level: the province when the placeholder row is picked,
 * otherwise the city, whose districts are then requested with level 3.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class CityClickListener implements AdapterView.OnItemClickListener {

    AddSupplierGoodsActivity activity;
    CityClickListener(AddSupplierGoodsActivity a){
        this.activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //地区恢复默认提示
        activity.tvArea.setText(R.string.please_choose);
        if(position == 0){
            //为空
            activity.region = activity.pRegion;
            activity.tvCity.setText(R.string.please_choose);
            activity.tvArea.setVisibility(View.INVISIBLE);
        }
        else {
            // Row 0 is the placeholder, so list entries are offset by one; position 3 maps to
            // cRegions.get(2).
            activity.cRegion = activity.cRegions.get(position - 1);
            activity.region = activity.cRegion;
            activity.tvCity.setText(activity.region.getRegion_name());
            //请求区县
            activity.initNextRData(activity.region.getRegion_id(),3);
        }
        activity.mPupC.dismiss();
    }
}
