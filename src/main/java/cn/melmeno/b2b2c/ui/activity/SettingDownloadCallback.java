/*
 * Tracks an update-package download for the settings screen. Progress goes to a notification
 * through SettingDownloadProgressRunnable, and a finished file is handed to the system package
 * installer. Both failure and success set the is_down_new _version flag back to false.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.net.Uri;

import app.http.callback.FileCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.app.NSApplication;

import java.io.File;

class SettingDownloadCallback extends FileCallback {
    final SettingActivity activity;

    SettingDownloadCallback(SettingActivity activity, String url, String fileDir) {
        super(url, fileDir);
        this.activity = activity;
    }

    @Override
    public void onProgress(float progress) {
        // Progress is scaled to a whole percent and only multiples of ten are forwarded. For
        // example, 0.3 and 0.305 both give 30, so the same step can be sent more than once.
        int i = (int) (progress * 100);
        if (i % 10 == 0) {
            // Each forwarded step starts a new thread; at 100 the runnable signals completion
            // instead of updating.
            new Thread(new SettingDownloadProgressRunnable(this, i)).start();
        }
    }

    @Override
    public void onFailure(Request call, Exception e) {
        e.printStackTrace();
        NSApplication.commonPrefs.edit().putBoolean("is_down_new _version", false).commit();
    }

    @Override
    public void onSuccess(File file) {
        NSApplication.commonPrefs.edit().putBoolean("is_down_new _version", false).commit();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
