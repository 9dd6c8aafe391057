/*
 * Loads the group-buy goods for GroupDetailActivity and stores the first list entry as
 * groupBuyGoods. It then drives the image, view, store and collect setup from it. The loading
 * indicator is hidden on every path.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;
import android.view.View;

import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class GroupDetailCallback implements HttpCallback {
    final GroupDetailActivity activity;

    GroupDetailCallback(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.mLoad.setVisibility(View.GONE);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String string) {
        try {
            ListJsonBean<List<GroupBuyGoods>> listJsonBean = JsonUtils
                    .fromJson(string, new GroupDetailTypeToken(this).getType());
            // 状态判断
            switch (listJsonBean.getStatus()) {
                case 200:
                    // An empty list throws here. The catch prints it and the finally still hides
                    // the loader, so none of the setup calls run.
                    activity.groupBuyGoods = listJsonBean.getList().get(0);
                    activity.initGoodsImages();
                    activity.refreshView();
                    activity.initStoreData();
                    activity.initCollect();
                    break;
                default:
                    Log.w("GroupDetailActivity", listJsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after success, a non-200 status or a parse error alike, matching the hide in
            // onFailure.
            activity.mLoad.setVisibility(View.GONE);
        }
    }
}
