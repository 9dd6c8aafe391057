/*
 * Completes login by loading the user's profile. A 200 status stores the returned info on the
 * application object, sets result code 200 and finishes the login screen, so whoever started it
 * for a result sees success. Any other status stores null and leaves the screen open. Network
 * failures show a request-failure toast, and parse errors are only printed.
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

class LoginUserInfoCallback implements HttpCallback {
    final LoginActivity activity;

    LoginUserInfoCallback(LoginActivity activity) {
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
            UserJsonBean userJsonBean = JsonUtils.fromJson(response, UserJsonBean.class);
            switch (userJsonBean.getStatus()) {
                case 200:
                    application.setUserInfo(userJsonBean.getInfo());
                    activity.setResult(200);
                    activity.finish();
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
