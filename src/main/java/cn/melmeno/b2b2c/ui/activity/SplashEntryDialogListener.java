/*
 * Continues to the home flow when the dialog's action is chosen, calling the activity's entryHome
 * with 0L.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogListener;

class SplashEntryDialogListener implements BaseDialogListener {
    final SplashActivity activity;

    SplashEntryDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(BaseDialog baseDialog) {
        activity.entryHome(0L);
    }
}
