/*
 * When its option becomes checked, shows AddSupplierGoodsActivity's shared tvPwdTypeHint view with
 * the batch_upload_hint text.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.CompoundButton;

import cn.melmeno.b2b2c.R;

class BatchUploadCheckedListener implements CompoundButton.OnCheckedChangeListener{
    AddSupplierGoodsActivity activity;
    BatchUploadCheckedListener(AddSupplierGoodsActivity a){
        this.activity = a;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing here, so the hint keeps whatever text it last received.
        if(isChecked){
            //显示批量内容
            activity.tvPwdTypeHint.setVisibility(View.VISIBLE);
            activity.tvPwdTypeHint.setText(R.string.batch_upload_hint);//追加文字
        }
    }
}
