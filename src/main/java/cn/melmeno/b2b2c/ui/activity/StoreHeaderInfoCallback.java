/*
 * Fills the store header from a store info reply. On status 200, the first list entry becomes the
 * activity's storeInfo and sets the logo, name and credit value views. Status 400 logs the server
 * message, other statuses do nothing, and failures are logged.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreInfo;
import cn.melmeno.b2b2c.constant.ApiUrls;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.List;

class StoreHeaderInfoCallback implements HttpCallback {
    final StoreActivity activity;

    StoreHeaderInfoCallback(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request c, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String body) {
        try {
            ListJsonBean<List<StoreInfo>> json = JsonUtils.fromJson(body, new StoreInfoType(this).getType());
            switch (json.getStatus()) {
                case 200:
                    // Only the first entry is used; an empty list throws here and lands in the
                    // catch, which leaves the header unchanged.
                    this.activity.storeInfo = json.getList().get(0);
                    // The logo shows load_img while loading and zwtp if loading fails.
                    Glide.with(this.activity).load(ApiUrls.baseUrl + this.activity.storeInfo.getStore_logo()).error(R.drawable.zwtp).placeholder(R.drawable.load_img).into(this.activity.mLogo);
                    this.activity.mName.setText(this.activity.storeInfo.getStore_name());
                    this.activity.mCreditValue.setText("" + this.activity.storeInfo.getCredit_value());
                    return;
                case 400:
                    Log.w("StoreActivity", json.getMessage());
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
