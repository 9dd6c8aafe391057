/*
 * Handles the settings screen's handler messages. Only what 7, sent when a download reaches 100
 * percent, has an effect: it cancels the progress notification and toasts that the package
 * finished downloading.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Handler;
import android.os.Message;

import app.format.ToastUtils;

class SettingUpdateHandlerCallback implements Handler.Callback {
    final SettingActivity activity;

    SettingUpdateHandlerCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 7:
                activity.notification.cancel();
                ToastUtils.showToast(activity, "B2B2C更新包下载完成");
                break;
        }
        // Returning false lets the Handler go on to its own handleMessage.
        return false;
    }
}
