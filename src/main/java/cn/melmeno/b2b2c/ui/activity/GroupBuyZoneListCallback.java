/*
 * Fetches the group-buy zone regions and, on status 200, stores the reply's list in the activity's
 * regions field without touching any view. Other statuses leave regions as it was. Network
 * failures are only logged, and unparsable replies are logged with the raw body under the
 * GroupBuyListActivity tag.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import java.io.IOException;
import java.util.List;

class GroupBuyZoneListCallback implements HttpCallback {

    final GroupBuyListActivity activity;

    GroupBuyZoneListCallback(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean<List<Region>> jsonBean = JsonUtils.fromJson(response, new GroupBuyZoneListTypeToken(this).getType());
            switch (jsonBean.getStatus()) {
                case 200: {
                    activity.regions = jsonBean.getList();

                }

            }
        } catch (Exception e) {
            Log.w("GroupBuyListActivity", "http][==]" + response);
            e.printStackTrace();
        }
    }
}
