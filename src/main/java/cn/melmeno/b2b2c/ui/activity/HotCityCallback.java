/*
 * Handles the hot-city reply for CityChangeActivity. On status 200 the parsed regions go to the
 * adapter through setHotCityData.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class HotCityCallback implements HttpCallback {

    final CityChangeActivity activity;

    HotCityCallback(CityChangeActivity activity) {
        this.activity = activity;
    }

    /**
     * A network failure is ignored, so the hot-city section keeps whatever it last showed.
     */
    @Override
    public void onFailure(Request call, IOException e) {

    }

    @Override
    public void onResponse(String json) {
        try {
            ListJsonBean<List<Region>> response = JsonUtils.fromJson(json, new HotCityTypeToken(this).getType());
            switch (response.getStatus()) {
                case 200:
                    // Other statuses have no case, so nothing changes.
                    activity.cityChangeAdapter.setHotCityData(response.getList());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
