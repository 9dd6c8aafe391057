/*
 * Fetches hot search terms for SearchActivity. On status 200 the list field, parsed here as a
 * single String, is passed to refreshHost. A network failure or an unparsable reply hides mHostV,
 * while a non-200 status leaves it as it was.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import okhttp3.Request;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * 热点搜索网络请求回调
 */
class SearchHostCallback implements HttpCallback {

    /**
     * 持有的搜索界面引用
     */
    final SearchActivity activity;

    SearchHostCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        activity.mHostV.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(String result) {
        try {
            // SearchHostTypeToken supplies the ListJsonBean<String> type, so getList() returns a
            // String rather than a collection.
            Type type = new SearchHostTypeToken(this).getType();
            ListJsonBean<String> bean = JsonUtils.fromJson(result, type);
            switch (bean.getStatus()) {
                case 200:
                    //构建搜索热词
                    String names = bean.getList();
                    activity.refreshHost(names);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            activity.mHostV.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

}
