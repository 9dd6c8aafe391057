/*
 * Shows tvPwdTypeHint with the handwork_type_in_hint text when its button becomes checked.
 * Unchecking changes nothing, so the hint stays visible until other code, such as
 * OfflineCheckListener or DeliveryTypeCheckListener, hides it.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.CompoundButton;

import cn.melmeno.b2b2c.R;

class HandworkCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AddGroupBuyActivity activity;

    HandworkCheckListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean state) {
        if (state) {
            activity.tvPwdTypeHint.setVisibility(View.VISIBLE);
            activity.tvPwdTypeHint.setText(R.string.handwork_type_in_hint);
        }
    }
}
