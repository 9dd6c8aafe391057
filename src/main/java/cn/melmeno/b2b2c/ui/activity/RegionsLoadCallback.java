/*
 * Loads the first region list for ChooseRegionActivity. A status 200 reply replaces the activity's
 * regions and invalidates regionAdapter. Other statuses and failures leave the list as it was.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class RegionsLoadCallback implements HttpCallback {
    final ChooseRegionActivity activity;

    RegionsLoadCallback(ChooseRegionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(response, (new RegionsLoadTypeToken(this)).getType());
            if (bean.getStatus() == 200) {
                // RegionDetailCallback clears and refills the existing list, but this line assigns
                // the parsed list itself to regions.
                this.activity.regions = (List)bean.getList();
                this.activity.regionAdapter.notifyDataSetInvalidated();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
