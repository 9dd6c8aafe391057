/*
 * Makes the dialog's action act like the back key on the splash screen by calling the activity's
 * onBackPressed.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogListener;

class SplashBackDialogListener implements BaseDialogListener {
    final SplashActivity activity;

    SplashBackDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(BaseDialog baseDialog) {
        activity.onBackPressed();
    }
}
