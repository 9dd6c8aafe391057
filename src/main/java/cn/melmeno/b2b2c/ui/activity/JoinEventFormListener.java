/*
 * Submits the sign-up form from JoinEventDialog. It closes the form and shows the activity's
 * loading dialog. It then posts the event id, user id, session id, contact name, phone, gender
 * flag and age to the join endpoint, and JoinEventSubmitCallback handles the reply.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.TextUtils;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.ui.dialog.JoinEventDialog;
import cn.melmeno.b2b2c.ui.dialog.ShippingSubmitListener;

import app.http.HttpClient;

import java.util.HashMap;

class JoinEventFormListener implements ShippingSubmitListener {
    final JoinEventCallback owner;
    final JoinEventDialog dialog;

    JoinEventFormListener(JoinEventCallback owner, JoinEventDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSubmit(String name, String phone, boolean female, String age) {
        // 上传参数
        dialog.dismiss();
        owner.activity.loadDialog.show(owner.activity.getSupportFragmentManager(), "");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", owner.activity.eventInfo.getEvent_id() + "");
        map.put("user_id", owner.userId + "");
        // The session id comes from shared preferences, defaulting to an empty string when none is
        // saved.
        map.put("session_id", NSApplication.infoPrefs.getString("session_id", "") + "");
        // Appending "" turns a null name or phone into the text "null" instead of throwing.
        map.put("linkman", name + "");
        map.put("tel", phone + "");
        // Gender is sent as "1" for female and "0" otherwise; a null or empty age is sent as "0".
        map.put("gender", female ? "1" : "0");
        map.put("age", TextUtils.isEmpty(age) ? "0" : age);
        HttpClient.postAsync(ApiUrls.edetailJoinUrl, new JoinEventSubmitCallback(this), map);
    }
}
