/*
 * Parses the article category list reply for ArticleActivity. A status of 200 passes the
 * categories to activity.initVpTab, and any other status shows the server's message as a toast. A
 * failed request or an unparsable reply is only printed, so initVpTab is not called.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ArticleCategoryInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class ArticleCategoryResponseCallback implements HttpCallback {
    final ArticleActivity activity;

    ArticleCategoryResponseCallback(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            // The token subclass supplies the generic type, since a plain class literal would not
            // tell the parser that the list holds ArticleCategoryInfo.
            ListJsonBean<List<ArticleCategoryInfo>> jsonBean = JsonUtils.fromJson(response,new ArticleCategoryTypeToken(this).getType());
            switch (jsonBean.getStatus()) {
                case 200:
                    Log.i("ArticleActivity", jsonBean.getMessage());
                    List<ArticleCategoryInfo> categoryInfoList = jsonBean.getList();
                    activity.initVpTab(categoryInfoList);
                    break;
                default:
                    ToastUtils.showToast(activity, jsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
