/*
 * Parses the favorite-status reply as a raw ListJsonBean and, by its status, sets the detail
 * screen's collect label, icon and isCollect flag together, so the three stay in step.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

/**
 * Sets the initial favorite state: the server answers 200 when the item is collected and 400 when
 * it is not.
 */
class GroupDetailCollectStatusCallback implements HttpCallback {
    final GroupDetailActivity activity;

    GroupDetailCollectStatusCallback(GroupDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * A network failure only prints the trace, and the favorite state keeps whatever the screen
     * set before.
     */
    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String string) {
        try {
            // The raw, ungeneric type is enough because only the status and message are read.
            ListJsonBean b = JsonUtils.fromJson(string, ListJsonBean.class);
            switch (b.getStatus()) {
                case 200:
                    activity.mTvCollect.setText("已收藏");
                    activity.mImgFavor.setImageResource(R.mipmap.pd_collect_p);
                    activity.isCollect=true;
                    break;
                case 400:
                    activity.mTvCollect.setText("收藏");
                    activity.mImgFavor.setImageResource(R.mipmap.pd_collect_n);
                    activity.isCollect=false;
                    break;
                default:
                    // Any other status leaves the label, icon and isCollect unchanged.
                    Log.w("GroupDetailActivity", b.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
