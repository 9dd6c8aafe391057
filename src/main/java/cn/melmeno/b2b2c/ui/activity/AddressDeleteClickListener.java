/*
 * Sends an asynchronous request to drop one saved address when its delete control is tapped, and
 * passes the reply to AddrDataCallback.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

import app.http.HttpClient;
import cn.melmeno.b2b2c.constant.ApiUrls;

class AddressDeleteClickListener implements View.OnClickListener {

    final AddressListAdapter adapter;
    final int position;

    AddressDeleteClickListener(AddressListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row is looked up in the activity's addressInfos at tap time, so the stored position
        // must still index that list.
        HttpClient.getAsync(ApiUrls.addressDropUrl(adapter.activity.addressInfos.get(position).getUser_id(), adapter.activity.addressInfos.get(position).getAddr_id()), new AddrDataCallback(this));
    }
}
