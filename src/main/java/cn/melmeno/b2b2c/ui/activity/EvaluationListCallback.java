/*
 * Loads the evaluation list reply into the evaluation list screen. Status 200 stores the list,
 * passes it to the adapter through addAllData and hides the empty view. Any other status clears
 * the stored list and shows the empty view. The refresh control's loading-more and refreshing
 * indicators are ended on network failure and after every reply.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.Evaluation;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import okhttp3.Request;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;

import java.io.IOException;
import java.util.List;

class EvaluationListCallback implements HttpCallback {

    final EvaluateListActivity activity;

    EvaluationListCallback(EvaluateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        activity.mRefreshV.endLoadingMore();
        activity.mRefreshV.endRefreshing();
    }

    @Override
    public void onResponse(String content) {
        try {
            // The TypeToken subclass carries the full generic type at runtime, so list elements
            // are parsed as Evaluation objects and not as plain maps.
            ListJsonBean<List<Evaluation>> jsonBean = JsonUtils.fromJson(content, new EvaluationListTypeToken(this).getType());
            switch (jsonBean.getStatus()) {

                case 200:
                    activity.evaluations = jsonBean.getList();
                    activity.evaluationAdapter.addAllData(activity.evaluations);
                    activity.hideView(activity.mNot);
                    break;

                default:
                    activity.evaluations = null;
                    activity.showView(activity.mNot);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Ending both indicators in finally also covers a parse exception, which would
            // otherwise leave the spinner running.
            activity.mRefreshV.endLoadingMore();
            activity.mRefreshV.endRefreshing();
        }
    }
}
