/*
 * Ties cbIIssue to its button. Checking hides tvPwdTypeHint, then shows and checks cbIIssue.
 * Unchecking clears cbIIssue and then hides it.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.CompoundButton;

class OfflineCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AddGroupBuyActivity activity;

    OfflineCheckListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean state) {
        if (state) {
            activity.tvPwdTypeHint.setVisibility(View.GONE);
            activity.cbIIssue.setVisibility(View.VISIBLE);
            activity.cbIIssue.setChecked(true);
        } else {
            // Unchecking first means cbIIssue is never left hidden while still checked.
            activity.cbIIssue.setChecked(false);
            activity.cbIIssue.setVisibility(View.GONE);
        }
    }
}
