/*
 * Reacts to the delivery-type radio group. Every change checks rbSystem again, only
 * rb_offline_get_goods shows vPwdType, and any other id hides vPwdType together with
 * tvPwdTypeHint.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.RadioGroup;

import cn.melmeno.b2b2c.R;

class DeliveryTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final AddGroupBuyActivity activity;

    DeliveryTypeCheckListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Runs before the switch, so each change of delivery type starts with rbSystem checked.
        activity.rbSystem.setChecked(true);
        switch (checkedId) {
            case R.id.rb_offline_get_goods: {
                activity.vPwdType.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                activity.vPwdType.setVisibility(View.GONE);
                activity.tvPwdTypeHint.setVisibility(View.GONE);
            }
        }
    }
}
