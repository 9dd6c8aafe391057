/*
 * Loads the wallet data for PurseActivity and ends its pull-to-refresh animation on every path.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import cn.melmeno.b2b2c.model.bean.Purse;
import okhttp3.Request;

import java.io.IOException;

class PurseCallback implements HttpCallback {

    /**
     * 持有当前钱包实例
     */
    final PurseActivity activity;

    PurseCallback(PurseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        activity.mPtrSv.endRefreshing();
    }

    @Override
    public void onResponse(String result) {
        try {
            // The parsed Purse is stored before the status check, so even a non-200 reply replaces
            // activity.purse.
            activity.purse = JsonUtils.fromJson(result, Purse.class);//钱包
            if (activity.purse.getStatus() == 200) {
                activity.initView();
            }else
                Log.w("PurseActivity", activity.purse.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Running this in finally, together with the call in onFailure, stops the refresh
            // indicator after a success, an error status or a parse failure.
            activity.mPtrSv.endRefreshing();
        }
    }
}
