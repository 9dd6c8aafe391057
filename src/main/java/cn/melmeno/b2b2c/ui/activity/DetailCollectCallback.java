/*
 * Handles the reply to adding the goods to favourites on DetailActivity. On status 200 the collect
 * label and icon switch to the collected state, a toast confirms it, and isCollect becomes true;
 * DetailUncollectCallback later reverses this. Status 401 shows the server message to the user,
 * and other statuses are only logged.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;

class DetailCollectCallback implements HttpCallback {

    final DetailActivity parent;

    DetailCollectCallback(DetailActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean delListJsonBean = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (delListJsonBean.getStatus()) {
                case 200:
                    parent.mTvCollect.setText("已收藏");
                    parent.mImgFavor.setImageResource(R.mipmap.pd_collect_p);
                    ToastUtils.showToast(parent, "收藏成功");
                    parent.isCollect = true;
                    break;
                case 401:
                    ToastUtils.showToast(parent, delListJsonBean.getMessage());
                    break;
                default:
                    Log.i("DetailActivity", delListJsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            // Parse errors leave the label, icon and isCollect unchanged.
            e.printStackTrace();
        }
    }

}
