/*
 * Shows the first returned store's name on GroupDetailActivity from a store-info reply, decoded
 * through StoreInfoListToken. Network failures are only printed and the view is left untouched.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class StoreInfoCallback implements HttpCallback {
    final GroupDetailActivity activity;

    StoreInfoCallback(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String string) {
        try {
            ListJsonBean<List<StoreInfo>> listJsonBean = JsonUtils.fromJson(string, new StoreInfoListToken(this).getType());
            //状态判断
            switch (listJsonBean.getStatus()) {
                case 200:
                    // An empty list throws here and is only printed by the catch, leaving the name
                    // unchanged.
                    StoreInfo store = listJsonBean.getList().get(0);
                    activity.mStoreName.setText(store.getStore_name());
                    break;
                // 400 logs the server message; any other non-200 status is dropped without a
                // trace.
                case 400:
                    Log.w("GroupDetailActivity", listJsonBean.getMessage());
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
