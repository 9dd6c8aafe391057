/*
 * Compares the server's version info with the installed version code. An installed code equal to
 * or higher than the server's gets an already-latest toast; a lower one opens the upgrade dialog
 * with the description and package URL.
 */
package cn.melmeno.b2b2c.ui.activity;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.VersionInfo;

import java.io.IOException;

class SettingVersionCheckCallback implements HttpCallback {
    final SettingActivity activity;

    SettingVersionCheckCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            VersionInfo data = JsonUtils.fromJson(result, VersionInfo.class);
            // For example, installed 12 against server 12 counts as current, while 11 against 12
            // opens the dialog. Parse errors and network failures are only logged, with nothing
            // shown.
            if (activity.versionCode >= data.getVersion_code()) {// 已是最新版
                ToastUtils.showToast(activity, activity.getString(R.string.current_new_version));
            } else {// 更新版本
                activity.showUpgradeDialog(data.getDescription(), data.getApkurl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
