/*
 * When its option becomes checked, shows the shared tvPwdTypeHint view with the
 * handwork_type_in_hint string, the same way BatchUploadCheckedListener does for its own option.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.CompoundButton;

import cn.melmeno.b2b2c.R;

class HandworkTypeCheckedListener implements CompoundButton.OnCheckedChangeListener{

    AddSupplierGoodsActivity activity;
    HandworkTypeCheckedListener(AddSupplierGoodsActivity a){
        this.activity = a;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing here.
        if(isChecked){
            activity.tvPwdTypeHint.setVisibility(View.VISIBLE);
            activity.tvPwdTypeHint.setText(R.string.handwork_type_in_hint);  //显示内容
        }
    }
}
