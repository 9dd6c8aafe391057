/*
 * Mirrors the add-to-favourites callback for removal: a 200 reply restores the uncollected label
 * and icon, shows a toast and clears isCollect on GroupDetailActivity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class CollectCancelCallback implements HttpCallback {
    final GroupDetailActivity activity;

    CollectCancelCallback(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(response, ListJsonBean.class);
            // Unlike the add case there is no 401 branch, so every non-200 status, 401 included,
            // is only logged as a warning and nothing is shown to the user.
            switch (bean.getStatus()) {
                case 200:
                    activity.mTvCollect.setText("收藏");
                    activity.mImgFavor.setImageResource(R.mipmap.pd_collect_n);
                    ToastUtils.showToast(activity, "取消收藏");
                    activity.isCollect=false;
                    break;
                default:
                    Log.w("GroupDetailActivity", bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
