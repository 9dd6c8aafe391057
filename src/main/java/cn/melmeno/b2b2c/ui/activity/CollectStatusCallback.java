/*
 * Sets the detail screen's favorite control from a server reply. Status 200 marks the goods as
 * collected, with the collected label, filled icon and isCollect true; status 400 marks it not
 * collected. Any other status only logs the message and leaves label, icon and flag unchanged.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import okhttp3.Request;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;

import java.io.IOException;

class CollectStatusCallback implements HttpCallback {
    final DetailActivity activity;

    CollectStatusCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // A network failure leaves the favorite state as it was.
        e.printStackTrace();
    }

    @Override
    public void onResponse(String content) {
        try {
            ListJsonBean jsonBean = JsonUtils.fromJson(content, ListJsonBean.class);
            switch (jsonBean.getStatus()) {
                case 200:
                    activity.mTvCollect.setText("已收藏");
                    activity.mImgFavor.setImageResource(R.mipmap.pd_collect_p);
                    // The flag is set together with the label and icon, so after a 200 or 400
                    // reply the three agree.
                    activity.isCollect = true;
                    break;

                case 400:
                    activity.mTvCollect.setText("收藏");
                    activity.mImgFavor.setImageResource(R.mipmap.pd_collect_n);
                    activity.isCollect = false;
                    break;

                default:
                    Log.i("DetailActivity", jsonBean.getMessage());
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
