/*
 * Reads the server's address-list reply and updates the shared state of AddressActivity. A status
 * of 200 stores the list, marks the addresses as changed and refreshes the adapter. When the
 * activity's page is 2, it also works out which row is selected, returns that row to the caller
 * with result code 300 and finishes. Other statuses and parse errors only log.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.UserAddressInfo;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;

class AddressListCallback implements HttpCallback {

    final AddressActivity activity;

    AddressListCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            // A TypeToken subclass is used so that Gson gets the full generic type
            // ListJsonBean<ArrayList<UserAddressInfo>>.
            ListJsonBean<ArrayList<UserAddressInfo>> response = JsonUtils.fromJson(json, new UserAddressListToken(this).getType());
            switch (response.getStatus()) {
                case 200:
                    activity.addressInfos = response.getList();
                    activity.isAddrChange = true;
                    if (activity.page == 2) {
                        // The address with a matching addr_id becomes the checked row. For
                        // example, addr_id 57 found at index 3 sets checkedPos to 3. If no entry
                        // matches, checkedPos and the adapter's selection stay as they were.
                        if (activity.addr_id != -1) {
                            for (int i = 0; i < activity.addressInfos.size(); i++) {
                                if (activity.addressInfos.get(i).getAddr_id() == activity.addr_id) {
                                    activity.checkedPos = i;
                                    activity.addrAdapter.setSelectedPosition(activity.checkedPos);
                                    break;
                                }
                            }
                        } else {
                            // With addr_id -1 there is no id to match, so the existing checkedPos
                            // is reused.
                            activity.addrAdapter.setSelectedPosition(activity.checkedPos);
                        }
                    }
                    activity.addrAdapter.notifyDataSetChanged();
                    if (activity.page == 2) {
                        Intent data = new Intent();
                        data.putExtra("is_addr_change", activity.isAddrChange);
                        data.putExtra("checked_addr", activity.checkedPos);
                        activity.setResult(300, data);
                        activity.finish();
                    }
                    break;
                // Status 400 changes nothing, but it still reaches the log call after the switch.
                case 400:
                    break;
                // Any other status logs its message and returns early.
                default:
                    Log.i("AddressActivity", response.getMessage());
                    return;
            }
            Log.i("AddressActivity", response.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
