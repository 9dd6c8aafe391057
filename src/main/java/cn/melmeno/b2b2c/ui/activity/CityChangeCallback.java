/*
 * Handles the city-list reply for CityChangeActivity. On status 200 it stores the parsed regions
 * in activity.cityList and passes them to the adapter. Other statuses are ignored, and failures
 * are only printed.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class CityChangeCallback implements HttpCallback {

    final CityChangeActivity activity;

    CityChangeCallback(CityChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            // The token subclass keeps the generic type for Gson. A malformed body throws and
            // lands in the catch.
            ListJsonBean<List<Region>> response = JsonUtils.fromJson(json, new CityChangeTypeToken(this).getType());
            switch (response.getStatus()) {
                case 200:
                    activity.cityList = response.getList();
                    activity.cityChangeAdapter.addNewData(activity.cityList);
                    break;
                // Non-200 replies leave the current list and adapter untouched.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
