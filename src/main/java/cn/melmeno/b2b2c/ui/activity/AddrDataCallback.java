/*
 * Handles the server reply to an address request made through an AddressDeleteClickListener. A 200
 * status makes the owning screen reload its address data, reached through the listener's adapter
 * and its activity. Any other status is ignored, and network or parse failures only print a stack
 * trace.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class AddrDataCallback implements HttpCallback {
    final AddressDeleteClickListener owner;

    AddrDataCallback(AddressDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(response, ListJsonBean.class);
            //状态判断
            if (bean.getStatus() == 200) {
                this.owner.adapter.activity.initAddrData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
