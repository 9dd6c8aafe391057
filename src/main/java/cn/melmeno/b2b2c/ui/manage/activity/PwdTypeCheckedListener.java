/*
 * Shows the password-type options only when offline pickup is chosen, and checks rbSystem as the
 * default. Any other delivery choice hides both the options and their hint.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.RadioGroup;

import cn.melmeno.b2b2c.R;

class PwdTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final AddGoodsActivity activity;

    PwdTypeCheckedListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_offline_get_goods:
                activity.vPwdType.setVisibility(View.VISIBLE);
                // Checking rbSystem here means the section never appears with no option selected.
                activity.rbSystem.setChecked(true);
                break;
            // The default branch covers every other id, so any other radio button in the group
            // also hides the section.
            default:
                activity.vPwdType.setVisibility(View.GONE);
                activity.tvPwdTypeHint.setVisibility(View.GONE);
                break;
        }
    }
}
