/*
 * Parses the first-level category list and hands it to fcAdapter when the status is 200. Any other
 * status is ignored without a log. A network failure or a parse error is only printed or logged,
 * so fcAdapter keeps what it held.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;

import java.io.IOException;
import java.util.List;

/**
 * 第一类品请求
 */
class FirstCategoryResponseCallback implements HttpCallback {
    final AddGroupBuyActivity activity;

    FirstCategoryResponseCallback(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException ex) {
        ex.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            ListJsonBean<List<Category>> result = JsonUtils.fromJson(json, new FirstCategoryTypeToken(this).getType());
            switch (result.getStatus()) {
                case 200: {
                    // firstCateList is replaced before the adapter is filled, so both hold the
                    // same list from this response.
                    activity.firstCateList = result.getList();
                    //添加到列表
                    activity.fcAdapter.addAllData(activity.firstCateList);
                    break;
                }
            }
        } catch (Exception e) {
            Log.w("AddGroupBuyActivity", "http][==]" + json);
            e.printStackTrace();
        }
    }
}
