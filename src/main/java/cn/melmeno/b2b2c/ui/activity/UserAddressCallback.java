/*
 * Loads the user's delivery addresses for the order screen. On status 200 it stores the list,
 * selects the entry at addrCheckedPos, fills the consignee, phone and address fields, and shows
 * the address block. Any other status, a network failure or a parse error hides that block and
 * shows the no-address block instead.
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

class UserAddressCallback implements HttpCallback {

    final ConfirmAnOrderActivity activity;

    UserAddressCallback(ConfirmAnOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        // Every path sets both visibilities, so exactly one of the two blocks ends up visible.
        activity.mHasAddress.setVisibility(View.GONE);
        activity.mNotAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(String str) {
        try {
            ListJsonBean<List<UserAddressInfo>> jsonBean = JsonUtils.fromJson(str, new UserAddressListTypeToken(this).getType());
            switch (jsonBean.getStatus()) {
                case 200:
                    activity.mHasAddress.setVisibility(View.VISIBLE);
                    activity.mNotAddress.setVisibility(View.GONE);
                    // The cast relies on Gson building an ArrayList for a List field, which is its
                    // default.
                    activity.addressInfos = (ArrayList<UserAddressInfo>) jsonBean.getList();
                    // An out-of-range addrCheckedPos throws, and the catch then hides the block
                    // that was just made visible.
                    activity.userAddressInfo = activity.addressInfos.get(activity.addrCheckedPos);
                    activity.mTvTrueName.setText(activity.userAddressInfo.getConsignee());
                    activity.mTvPhone.setText(activity.userAddressInfo.getPhone_mob());
                    // Region name and street address are joined with no separator.
                    String addressText = activity.userAddressInfo.getRegion_name() + activity.userAddressInfo.getAddress();
                    activity.mTvAddress.setText(addressText);
                    break;
                // Status 400 is handled the same way as every other non-200 status.
                case 400:
                    activity.mHasAddress.setVisibility(View.GONE);
                    activity.mNotAddress.setVisibility(View.VISIBLE);
                    break;
                default:
                    activity.mHasAddress.setVisibility(View.GONE);
                    activity.mNotAddress.setVisibility(View.VISIBLE);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            activity.mHasAddress.setVisibility(View.GONE);
            activity.mNotAddress.setVisibility(View.VISIBLE);
        }
    }
}
