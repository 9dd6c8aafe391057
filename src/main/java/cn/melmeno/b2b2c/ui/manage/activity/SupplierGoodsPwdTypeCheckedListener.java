/*
 * Shows the password type options only while the offline get-goods radio button is checked, and
 * hides them along with their hint for any other choice.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.RadioGroup;

import cn.melmeno.b2b2c.R;

class SupplierGoodsPwdTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    AddSupplierGoodsActivity activity;

    SupplierGoodsPwdTypeCheckedListener(AddSupplierGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_offline_get_goods:
                //显示输入类型
                activity.vPwdType.setVisibility(View.VISIBLE);
                // Re-checking the system option each time offline pickup is chosen drops any
                // earlier pick.
                activity.rbSystem.setChecked(true);  //默认重置为系统生成
                break;
            // Any other id hides both views, including -1 when the group is cleared.
            default:
                activity.vPwdType.setVisibility(View.GONE);
                activity.tvPwdTypeHint.setVisibility(View.GONE);
                break;
        }
    }
}
