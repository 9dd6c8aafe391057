/*
 * Receives two spec names from a dialog and stores them on the activity. It then reapplies them to
 * every existing spec row in vLlSpec and schedules a scroll to the add-spec area.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.text.TextUtils;
import android.view.View;

import cn.melmeno.b2b2c.ui.dialog.StringPairListener;

class SpecNamesDialogListener implements StringPairListener{
    AddSupplierGoodsActivity activity;

    SpecNamesDialogListener(AddSupplierGoodsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onPair(String n1, String n2) {
        //判断是否是第一个
        if(TextUtils.isEmpty(n1)){
            activity.spec_name_1 = n2;
            activity.spec_name_2 = "";
        }
        else if(TextUtils.isEmpty(n2)){
            activity.spec_name_1 = n1;
            activity.spec_name_2 = "";
        }
        else {
            //都不为空
            activity.spec_name_1 = n1;
            activity.spec_name_2 = n2;
        }
        // Each child row is updated through setSpecInfo. Afterwards, message 0 is posted with a
        // 100 ms delay, and SupplierGoodsMessageHandler handles it by scrolling once the rows have
        // had a chance to lay out again.
        int childCount = activity.vLlSpec.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = activity.vLlSpec.getChildAt(i);
            activity.setSpecInfo(childAt);
        }
        //滚动到加载规格布局
        activity.handler.sendEmptyMessageDelayed(0,100);
    }
}
