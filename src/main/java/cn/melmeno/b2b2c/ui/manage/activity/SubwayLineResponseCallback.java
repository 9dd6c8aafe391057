/*
 * Parses the subway line list and loads it into slAdapter. Status 200 with a list fills the
 * adapter, while a null list or any other status clears it. A network failure or a parse error is
 * only logged and leaves the adapter as it was.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SubwayLine;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;

import java.io.IOException;
import java.util.List;

/**
 * Handles the subway line list returned by the server
 */
class SubwayLineResponseCallback implements HttpCallback {
    final AddGroupBuyActivity activity;

    SubwayLineResponseCallback(AddGroupBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException ex) {
        ex.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            ListJsonBean<List<SubwayLine>> result = JsonUtils.fromJson(json, new SubwayLineTypeToken(this).getType());
            switch (result.getStatus()) {
                case 200: {
                    // subwayLines has to stay the list given to slAdapter, because
                    // SubwayLineItemClickListener reads it at position - 1.
                    activity.subwayLines = result.getList();
                    if (activity.subwayLines != null) {
                        activity.slAdapter.addAllData(activity.subwayLines);
                    } else {
                        //没有数据则清空列表
                        activity.slAdapter.clearData();
                    }
                    break;
                }
                default:
                    // Clearing on a failed status keeps lines from an earlier response out of the
                    // popup.
                    activity.slAdapter.clearData();
                    Log.w("AddGroupBuyActivity", "http][==]" + result.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.w("AddGroupBuyActivity", "http][==]" + json);
            e.printStackTrace();
        }
    }
}
