/*
 * Loads the subway line list for the group-buy area menu. On status 200 it caches the list on the
 * activity and adds the business-zone and subway tabs.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SubwayLine;

import java.io.IOException;
import java.util.List;

class SubwayLineCallback implements HttpCallback {

    final GroupBuyListActivity activity;

    SubwayLineCallback(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // Network failures are only printed, so the area menu gets no tabs.
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            // SubwayLineListToken supplies the generic type, so Gson builds SubwayLine objects for
            // the list.
            ListJsonBean<List<SubwayLine>> jsonBean = JsonUtils.fromJson(response, new SubwayLineListToken(this).getType());
            switch (jsonBean.getStatus()) {
                case 200: {
                    activity.subwayLines = jsonBean.getList();
                    // Tabs are set only after subwayLines is assigned, so a failed or non-200
                    // reply never calls addTabs.
                    activity.areaMenu.addTabs(activity.getString(R.string.business_zone), activity.getString(R.string.subway));
                }

            }
        } catch (Exception e) {
            // Parse errors log the raw reply as a warning before printing the stack trace.
            Log.w("GroupBuyListActivity", "http][==]" + response);
            e.printStackTrace();
        }
    }
}
