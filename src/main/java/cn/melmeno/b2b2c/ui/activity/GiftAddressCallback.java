/*
 * Receives the user's address list for the gift order screen and shows either one address or the
 * no-address panel. A 200 reply stores the list on the activity and fills the name, phone and
 * address views from the entry at addrCheckedPos. Any other status, a parse error or a network
 * failure shows the no-address panel instead. The loading view is hidden on every path.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.UserAddressInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class GiftAddressCallback implements HttpCallback {

    final GiftOrderActivity activity;

    GiftAddressCallback(GiftOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        activity.mHasAddress.setVisibility(View.GONE);
        activity.mNotAddress.setVisibility(View.VISIBLE);
        activity.vLoad.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(String response) {
        try {
            // The TypeToken subclass carries the full generic type so Gson can build
            // ListJsonBean<List<UserAddressInfo>> with typed elements.
            ListJsonBean<List<UserAddressInfo>> listBean = JsonUtils.fromJson(response, new GiftAddressTypeToken(this).getType());
            switch (listBean.getStatus()) {
                case 200: {
                    activity.mHasAddress.setVisibility(View.VISIBLE);
                    activity.mNotAddress.setVisibility(View.GONE);
                    // The cast needs the parsed list to be an ArrayList; a failed cast falls into
                    // the catch below and shows the no-address panel.
                    activity.addressInfos = (ArrayList<UserAddressInfo>) listBean.getList();
                    // addrCheckedPos must index the new list; an empty list or an out-of-range
                    // position throws into the catch, which hides the address.
                    activity.userAddressInfo = activity.addressInfos.get(activity.addrCheckedPos);
                    activity.mTvTrueName.setText(activity.userAddressInfo.getConsignee());
                    activity.mTvPhone.setText(activity.userAddressInfo.getPhone_mob());
                    // The region name and the street address are joined with no separator.
                    activity.mTvAddress.setText(activity.userAddressInfo.getRegion_name() + activity.userAddressInfo.getAddress());
                    break;
                }
                case 400: {
                    activity.mHasAddress.setVisibility(View.GONE);
                    activity.mNotAddress.setVisibility(View.VISIBLE);
                    break;
                }
                default: {
                    activity.mHasAddress.setVisibility(View.GONE);
                    activity.mNotAddress.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.mHasAddress.setVisibility(View.GONE);
            activity.mNotAddress.setVisibility(View.VISIBLE);
        } finally {
            // The finally block hides the loader whether the switch completed or an exception was
            // caught.
            activity.vLoad.setVisibility(View.GONE);
        }
    }
}
