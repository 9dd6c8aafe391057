/*
 * Logs the user out when the dialog is confirmed. It sends a message broadcast, erases every entry
 * in the info preferences, and sets the application's user info to null. It then dismisses the
 * dialog and finishes the settings screen.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.BroadcastSender;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class SettingLogoutDialogListener implements BaseDialogCancelListener {
    final SettingActivity activity;

    SettingLogoutDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        BroadcastSender.sendMessageBroadcast(activity);
        // 清除信息
        NSApplication.infoPrefs.edit().clear().commit();
        // 清除用户信息
        ((NSApplication) activity.getApplication()).setUserInfo(null);

        baseDialog.dismiss();
        activity.finish();
    }
}
