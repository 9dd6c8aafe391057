/*
 * Applies the consultation list reply to ConsultActivity. The body is parsed with
 * ConsultListTypeToken into a list of MessageInfo. Status 200 replaces messageInfos and updates
 * hasMore and limit_num, the paging state that ConsultRefreshListener reads. Any other status
 * clears the list and resets limit_num to 20. Whether parsing succeeds or not, the finally block
 * hides the loading view, stops both refresh indicators and hands messageInfos to the adapter.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;
import android.view.View;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.MessageInfo;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class ConsultListCallback implements HttpCallback {

    final ConsultActivity activity;

    ConsultListCallback(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // On network failure only the indicators are stopped, and messageInfos and the adapter
        // keep their current data.
        e.printStackTrace();
        activity.vLoad.setVisibility(View.GONE);
        activity.mRefreshV.endLoadingMore();
        activity.mRefreshV.endRefreshing();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean<List<MessageInfo>> listJsonBean = JsonUtils.fromJson(response,
                    new ConsultListTypeToken(this).getType());
            switch (listJsonBean.getStatus()) {
                case 200:
                    activity.messageInfos = listJsonBean.getList();
                    // A full page sets hasMore: asking for 40 and getting 40 keeps it true, while
                    // getting 33 sets it false.
                    activity.hasMore = activity.messageInfos.size() >= activity.limit_num;
                    // limit_num becomes the count actually received, e.g. 33, which then fails the
                    // multiple-of-20 check in load-more.
                    activity.limit_num = activity.messageInfos.size();
                    break;
                default:
                    Log.i("ConsultActivity", listJsonBean.getMessage());
                    activity.messageInfos = null;
                    activity.limit_num = 20;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.vLoad.setVisibility(View.GONE);
            activity.mRefreshV.endLoadingMore();
            activity.mRefreshV.endRefreshing();
            activity.messageAdapter.addData(activity.messageInfos);
            // When isChange is set, the list jumps back to its first item after the new data is
            // added.
            if (activity.isChange) {
                activity.layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

}
