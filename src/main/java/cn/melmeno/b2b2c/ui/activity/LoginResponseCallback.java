/*
 * Finishes a login request for the login screen. On a 200 status it stores the login flag, user
 * id, session id and name in the application's info preferences, and remembers the name in the
 * screen's own preferences. It then hands guest browsing history to the new user, broadcasts for
 * the message count and asks the screen to load user info. Any other status, a parse error or a
 * network failure clears the info preferences instead.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.BroadcastSender;
import cn.melmeno.b2b2c.model.bean.LoginUser;
import cn.melmeno.b2b2c.model.history.HistoryGoodsDao;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

/**
 * 登录回调
 */
class LoginResponseCallback implements HttpCallback {
    final LoginActivity activity;
    final String userName;

    LoginResponseCallback(LoginActivity activity, String userName) {
        this.activity = activity;
        this.userName = userName;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        // Clearing here matches the failure branches of onResponse, so no login flag or session id
        // is left after a failed attempt.
        NSApplication.infoPrefs.edit().clear().apply();
        activity.hideView(activity.mLoad);
        ToastUtils.showLongToast(activity, activity.getString(R.string.request_failure));
    }

    @Override
    public void onResponse(String response) {
        try {
            LoginUser loginUser = JsonUtils.fromJson(response, LoginUser.class);
            if (loginUser.getStatus() == 200) {
                NSApplication.infoPrefs.edit()
                        .putBoolean("login", true)
                        .putInt("user_id", loginUser.getUser_id())
                        .putString("session_id", loginUser.getSession_id())
                        .putString("user_name", userName)
                        .apply();

                activity.mPreferences.edit().putString("userName", userName).apply();

                // 领取游客时浏览的商品
                HistoryGoodsDao.claimGuestGoods(loginUser.getUser_id());

                // 发送消息广播
                BroadcastSender.sendMessageBroadcast(activity);

                activity.initUserInfo(loginUser.getUser_id());

            } else {
                NSApplication.infoPrefs.edit().clear().apply();
                ToastUtils.showToast(activity, loginUser.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            NSApplication.infoPrefs.edit().clear().apply();
        } finally {
            // The finally block hides the loading view on every path through onResponse, including
            // a parse error.
            activity.hideView(activity.mLoad);
        }
    }
}
