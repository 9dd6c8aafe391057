/*
 * Routes splash handler messages. ENTRY_MAIN opens MainActivity, ENTRY_GUIDE opens GuideActivity,
 * and 7 cancels the download notification and toasts that the download finished.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.format.ToastUtils;

class SplashHandlerCallback implements Handler.Callback {
    final SplashActivity activity;

    SplashHandlerCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case SplashActivity.ENTRY_MAIN:// 进入首页
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            case SplashActivity.ENTRY_GUIDE:// 第一次进入
                activity.startActivity(new Intent(activity, GuideActivity.class));
                break;
            case 7:
                activity.notification.cancel();
                ToastUtils.showToast(activity, "B2B2C更新包下载完成");
                break;
        }
        // Runs after every message, including 7 and unknown codes, so the splash activity finishes
        // once any message is handled.
        activity.finish();
        return false;
    }
}
