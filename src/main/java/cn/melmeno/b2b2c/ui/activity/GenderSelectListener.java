/*
 * Applies a gender picked from a dialog to the user info held by UserInfoActivity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.DialogInterface;

class GenderSelectListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;

    GenderSelectListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The chosen item index is stored as the gender itself. Picking the current value does
        // nothing, not even cancelling the dialog.
        if (activity.userInfo.getGender() != which) {
            activity.userInfo.setGender(which);
            activity.updateInfo(false);
            dialog.cancel();
            activity.mTvSex.setHint(activity.getSexStr(which));
        }
    }
}
