/*
 * Starts the upgrade when the upgrade dialog is confirmed, passing the version string given at
 * construction to the activity's upgradeVersion and then dismissing the dialog.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class SettingUpgradeDialogListener implements BaseDialogCancelListener {
    final SettingActivity activity;
    final String version;

    SettingUpgradeDialogListener(SettingActivity activity, String version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        activity.upgradeVersion(version);
        baseDialog.dismiss();
    }
}
