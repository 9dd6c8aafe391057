/*
 * Loads the region list for EventActivity's area filter. On status 200 the regions are stored on
 * the activity and passed to eventAreaMenu. Other statuses are ignored, parse errors log the raw
 * body as a warning, and network failures are only printed, so the menu keeps whatever regions it
 * had.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

class RegionListCallback implements HttpCallback {
    final EventActivity activity;

    RegionListCallback(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            // A TypeToken subclass supplies the nested generic type Gson needs, which a class
            // literal cannot express.
            Type type = new EventRegionListTypeToken(this).getType();
            ListJsonBean<List<Region>> bean = JsonUtils.fromJson(result, type);

            switch (bean.getStatus()) {
                case 200:
                    activity.regions = bean.getList();
                    activity.eventAreaMenu.setRegions(activity.regions);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.w("EventActivity", "http][==]" + result);
            e.printStackTrace();
        }

    }
}
