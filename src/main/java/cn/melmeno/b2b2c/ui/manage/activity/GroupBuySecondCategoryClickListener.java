/*
 * Handles a pick in the second-level category popup. A real entry becomes tcCategory and category.
 * The placeholder row clears tcCategory and falls back to the first-level choice.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class GroupBuySecondCategoryClickListener implements AdapterView.OnItemClickListener {

    AddGroupBuyActivity activity;

    GroupBuySecondCategoryClickListener(AddGroupBuyActivity a){this.activity = a;}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(position == 0){
            activity.tcCategory = null;
            activity.category = activity.fcCategory;
            activity.tvCate2.setText(R.string.please_choose);
        }
        else{
            // Position 2 maps to twoCateList.get(1), because row 0 is the placeholder.
            activity.tcCategory = activity.twoCateList.get(position - 1);
            activity.category = activity.tcCategory;
            activity.tvCate2.setText(activity.category.getCate_name());
        }
        activity.mPupTC.dismiss();
    }
}
