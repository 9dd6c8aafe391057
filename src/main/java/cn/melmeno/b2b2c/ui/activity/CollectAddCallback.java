/*
 * Applies the result of an add-to-favourites request to GroupDetailActivity. On success it
 * switches the collect label and icon to the collected state, shows a toast and sets isCollect, so
 * the screen and the flag stay in step.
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

class CollectAddCallback implements HttpCallback {
    final GroupDetailActivity activity;

    CollectAddCallback(GroupDetailActivity activity) {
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
            // Only 401 shows the server message to the user. Every other non-200 status is just
            // logged, and a malformed reply lands in the catch.
            switch (bean.getStatus()) {
                case 200:
                    activity.mTvCollect.setText("已收藏");
                    activity.mImgFavor.setImageResource(R.mipmap.pd_collect_p);
                    ToastUtils.showToast(activity, "收藏成功");
                    activity.isCollect=true;
                    break;
                case 401:
                    ToastUtils.showToast(activity, bean.getMessage());
                    break;
                default:
                    Log.i("GroupDetailActivity", bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
