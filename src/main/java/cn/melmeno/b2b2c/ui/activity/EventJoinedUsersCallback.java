/*
 * Loads the users who joined an event into EventDetailActivity. On status 200 it stores the list
 * and shows its size in two text views. Other statuses and parse errors set the list to null. In
 * both cases the finally block hands the current list to eventJoinedAdapter and closes the loading
 * dialog, which a network failure also closes.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.UserInfo;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

class EventJoinedUsersCallback implements HttpCallback {
    final EventDetailActivity activity;

    EventJoinedUsersCallback(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException e) {
        e.printStackTrace();
        activity.loadDialog.dismiss();
    }

    @Override
    public void onResponse(String result) {
        try {
            Type type = new UserInfoListTypeToken(this).getType();
            ListJsonBean<List<UserInfo>> bean = JsonUtils.fromJson(result, type);

            switch (bean.getStatus()) {
                case 200:
                    activity.userInfoList = bean.getList();
                    // A 200 reply may carry no list; the two counters then keep their previous
                    // text.
                    if(null != activity.userInfoList){
                        activity.tvAPN.setText("" + activity.userInfoList.size());
                        activity.tvPN.setText("" + activity.userInfoList.size());
                    }
                    break;
                default:
                    activity.userInfoList = null;
                    Log.e("EventDetailActivity", "http][==]" + bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            activity.userInfoList = null;
            Log.e("EventDetailActivity", "http][==]" + result);
            e.printStackTrace();
        } finally {
            activity.eventJoinedAdapter.addData(activity.userInfoList);
            activity.loadDialog.dismiss();
        }
    }
}
