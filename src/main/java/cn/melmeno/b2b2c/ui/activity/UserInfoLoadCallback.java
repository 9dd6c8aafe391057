/*
 * Refreshes the user profile that the application object holds for the main screen. A 200 status
 * stores the returned info, and any other status stores null. A network failure shows a
 * request-failure toast and leaves the stored info unchanged. A parse error also leaves it
 * unchanged and is only printed.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.model.bean.UserJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

/**
 * 获取用户信息的回调
 */
class UserInfoLoadCallback implements HttpCallback {
    final MainActivity activity;

    UserInfoLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(activity, activity.getString(R.string.request_failure));
    }

    @Override
    public void onResponse(String response) {
        NSApplication application = (NSApplication) activity.getApplication();
        try {
            UserJsonBean jsonBean = JsonUtils.fromJson(response, UserJsonBean.class);
            switch (jsonBean.getStatus()) {
                case 200:
                    application.setUserInfo(jsonBean.getInfo());
                    break;
                default:
                    application.setUserInfo(null);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
