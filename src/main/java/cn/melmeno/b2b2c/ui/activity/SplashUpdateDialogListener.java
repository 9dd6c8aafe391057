/*
 * Starts the update download from the splash dialog when external storage is mounted, setting
 * is_down_new _version to true first. Otherwise it toasts a request to check the SD card.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Environment;

import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class SplashUpdateDialogListener implements BaseDialogCancelListener {
    final SplashActivity activity;
    final String apkUrl;

    SplashUpdateDialogListener(SplashActivity activity, String apkUrl) {
        this.activity = activity;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        if (Environment.getExternalStorageState().equals("mounted")) {
            NSApplication.commonPrefs.edit().putBoolean("is_down_new _version", true).commit();
            activity.mSplashPresenter.startDownload(apkUrl);
        } else {
            ToastUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.please_detection_sd_card));
        }
        // Dismissing and entering home happen in both branches, so the splash flow continues while
        // any download runs.
        baseDialog.dismiss();
        activity.entryHome(0L);
    }

}
