/*
 * Forwards one download percentage on the splash screen. Any value other than 100 updates the
 * notification, and 100 sends message 7 to the splash handler.
 */
package cn.melmeno.b2b2c.ui.activity;

class SplashDownloadProgressRunnable implements Runnable {
    final SplashActivity activity;
    final int progress;

    SplashDownloadProgressRunnable(SplashActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (progress != 100) {
            activity.notification.updateProgress(progress);
        } else {
            activity.handler.sendEmptyMessage(7);
        }
    }
}
