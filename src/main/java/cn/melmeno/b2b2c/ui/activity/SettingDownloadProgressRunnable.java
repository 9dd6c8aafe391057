/*
 * Forwards one download percentage to the settings screen. Any value other than 100 updates the
 * notification's progress, while exactly 100 sends message 7 to the activity's handler, whose
 * callback cancels the notification.
 */
package cn.melmeno.b2b2c.ui.activity;

class SettingDownloadProgressRunnable implements Runnable {
    final SettingDownloadCallback callback;
    final int progress;

    SettingDownloadProgressRunnable(SettingDownloadCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (progress != 100) {
            callback.activity.notification.updateProgress(progress);
        } else {
            callback.activity.handler.sendEmptyMessage(7);
        }
    }
}
