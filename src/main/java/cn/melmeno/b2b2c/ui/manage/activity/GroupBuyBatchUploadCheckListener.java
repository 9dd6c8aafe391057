/*
 * Shows the batch-upload hint under the password type options when that option becomes checked.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;
import android.widget.CompoundButton;

import cn.melmeno.b2b2c.R;

class GroupBuyBatchUploadCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AddGroupBuyActivity activity;

    GroupBuyBatchUploadCheckListener(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean state) {
        // Shares tvPwdTypeHint with HandworkCheckListener, so the last option checked sets the
        // hint text.
        if (state) {
            // Unchecking leaves the hint as it is, because this listener only ever shows it and
            // sets its text.
            activity.tvPwdTypeHint.setVisibility(View.VISIBLE);
            activity.tvPwdTypeHint.setText(R.string.batch_upload_hint);
        }
    }
}
