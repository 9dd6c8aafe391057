/*
 * Handles the reply to removing the goods from favourites on DetailActivity, the reverse of
 * DetailCollectCallback. On status 200 the label and icon return to the uncollected state, a toast
 * confirms it, and isCollect becomes false. Other statuses are only logged, without telling the
 * user. Parse errors are printed, and the favourite state stays as it was.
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

class DetailUncollectCallback implements HttpCallback {

    final DetailActivity parent;

    DetailUncollectCallback(DetailActivity parent) {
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
                    parent.mTvCollect.setText("收藏");
                    parent.mImgFavor.setImageResource(R.mipmap.pd_collect_n);
                    ToastUtils.showToast(parent, "取消收藏");
                    parent.isCollect = false;
                    break;
                default:
                    Log.i("DetailActivity", delListJsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
