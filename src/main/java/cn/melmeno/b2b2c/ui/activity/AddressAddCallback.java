/*
 * Handles the server reply after an address is submitted from AddressAddActivity. A reply with
 * status 200 returns result code 200 with the activity's address id and closes the screen. Any
 * other status, a transport failure or a parse error only leaves a trace in the log.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;

class AddressAddCallback implements HttpCallback {
    final AddressAddActivity activity;

    AddressAddCallback(AddressAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request c, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String body) {
        Log.i("AddressAddActivity", body + "nn");
        try {
            ListJsonBean<String> json = JsonUtils.fromJson(body, ListJsonBean.class);
            Log.i("AddressAddActivity", "" + json);
            if (json.getStatus() == 200) {
                Intent intent = new Intent();
                // The id comes from the activity's own addressInfo, not from the reply body.
                intent.putExtra("addr_id", this.activity.addressInfo.getAddr_id());
                this.activity.setResult(200, intent);
                this.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
