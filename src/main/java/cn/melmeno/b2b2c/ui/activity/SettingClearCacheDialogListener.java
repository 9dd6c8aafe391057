/*
 * Clears the app cache when the dialog's cancel-listener button fires, then measures the cache
 * directory again and shows the new size before closing the dialog.
 */
package cn.melmeno.b2b2c.ui.activity;

import app.format.CacheUtils;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class SettingClearCacheDialogListener implements BaseDialogCancelListener {
    final SettingActivity activity;

    SettingClearCacheDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        CacheUtils.clearCache(activity.getApplicationContext());
        try {
            // If measuring throws, cacheSize keeps its earlier value, so the label may still show
            // the size from before clearing.
            activity.cacheSize = CacheUtils.getFormattedDirectorySize(activity.getApplicationContext().getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.mTvCacheSize.setText(activity.cacheSize);
        baseDialog.dismiss();
    }
}
