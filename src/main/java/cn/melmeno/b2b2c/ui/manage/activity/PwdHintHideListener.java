/*
 * Hides the shared password-type hint when its option becomes checked. It is the counterpart to
 * the listeners that show the batch upload and manual entry hints.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.CompoundButton;

class PwdHintHideListener implements CompoundButton.OnCheckedChangeListener {
    final AddGoodsActivity activity;

    PwdHintHideListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.tvPwdTypeHint.setVisibility(View.GONE);
        }
    }
}
