/*
 * When the batch-upload option becomes checked, shows the shared password-type hint on
 * AddGoodsActivity and fills it with the batch upload hint text. Unchecking does nothing, so the
 * hint keeps whatever state it last had.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.CompoundButton;

import cn.melmeno.b2b2c.R;

class BatchUploadCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AddGoodsActivity activity;

    BatchUploadCheckListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.tvPwdTypeHint.setVisibility(View.VISIBLE);
            activity.tvPwdTypeHint.setText(R.string.batch_upload_hint);
        }
    }
}
