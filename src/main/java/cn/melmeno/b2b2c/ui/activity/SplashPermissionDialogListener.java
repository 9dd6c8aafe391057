/*
 * Dismisses the explanation dialog and then asks the system for the listed permissions with
 * request code 100, which the activity receives in its permission-result callback.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.support.v4.app.ActivityCompat;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

import java.util.List;

class SplashPermissionDialogListener implements BaseDialogCancelListener {
    final SplashActivity activity;
    final List permissions;

    SplashPermissionDialogListener(SplashActivity activity, List permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        baseDialog.dismiss();
        // The raw List is copied into a String array, so it must hold only strings or the copy
        // throws.
        ActivityCompat.requestPermissions(activity, (String[]) permissions.toArray(new String[permissions.size()]), 100);
    }
}
