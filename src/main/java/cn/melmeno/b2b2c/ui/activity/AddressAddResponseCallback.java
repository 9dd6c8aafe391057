/*
 * Handles the server reply to an add-address request. On a status of 200 it hands the new address
 * id back to whoever opened AddressAddActivity and closes that screen; otherwise the screen stays
 * open.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.AddAddrJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;

class AddressAddResponseCallback implements HttpCallback {
    final AddressAddActivity activity;

    AddressAddResponseCallback(AddressAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            AddAddrJsonBean jsonBean = JsonUtils.fromJson(response,AddAddrJsonBean.class);
            // Any other status, or a parse failure, leaves the activity open with no result set.
            if (jsonBean.getStatus() == 200) {
                Intent intent = new Intent();
                intent.putExtra("addr_id", jsonBean.getAddr_id());
                // The result code is 200, not RESULT_OK, so the opening screen must check for 200
                // to read addr_id.
                activity.setResult(200,intent);
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
