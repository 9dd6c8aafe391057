/*
 * Handles the reply to a user info update from UserInfoActivity. isUpdateUser becomes true only on
 * a status of 200, when the portrait path is rebuilt from the user id and the info is stored in
 * the application object. A failed request, another status or a parse error sets it false and
 * shows or logs the cause.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

class UserInfoUpdateResponseCallback implements HttpCallback {
    final UserInfoActivity activity;

    UserInfoUpdateResponseCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        activity.isUpdateUser=false;
        ToastUtils.showToast(activity, R.string.failed_request_serve);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean<String> jsonBean = JsonUtils.fromJson(response,ListJsonBean.class);
            if (jsonBean.getStatus() == 200) {
                // The path is fixed except for the user id, so id 42 gives
                // images/files/mall/portrait/1/42.jpg.
                activity.userInfo.setPortrait("images/files/mall/portrait/1/" + activity.userInfo.getUser_id() + ".jpg");
                activity.nsApplication.setUserInfo(activity.userInfo);
                activity.isUpdateUser = true;
            } else {
                activity.isUpdateUser = false;
                ToastUtils.showToast(activity, jsonBean.getMessage());
            }
        } catch (Exception e) {
            activity.isUpdateUser = false;
            Log.e(UserInfoActivity.TAG, "http][==]" + response);
            e.printStackTrace();
        }
    }
}
