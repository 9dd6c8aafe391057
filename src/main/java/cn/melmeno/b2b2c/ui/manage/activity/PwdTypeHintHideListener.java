/*
 * When its option becomes checked, hides tvPwdTypeHint with GONE so that the hint takes no layout
 * space; unchecking does nothing.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.CompoundButton;

class PwdTypeHintHideListener implements CompoundButton.OnCheckedChangeListener{

    AddSupplierGoodsActivity activity;
    PwdTypeHintHideListener(AddSupplierGoodsActivity a){
        this.activity = a;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //选中默认隐藏
        if(isChecked){
            activity.tvPwdTypeHint.setVisibility(View.GONE);
        }
    }
}
