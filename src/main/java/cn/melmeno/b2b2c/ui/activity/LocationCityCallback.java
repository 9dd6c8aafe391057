/*
 * Looks up the region id for a located city name and passes both to the adapter with
 * setLocationCityData. The name comes from the constructor, not from the reply.
 */
package cn.melmeno.b2b2c.ui.activity;

import java.io.IOException;

import org.json.JSONObject;

import app.http.callback.HttpCallback;
import okhttp3.Request;

class LocationCityCallback implements HttpCallback {

    final CityChangeActivity activity;
    final String cityName;

    LocationCityCallback(CityChangeActivity activity, String cityName) {
        this.activity = activity;
        this.cityName = cityName;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // getInt throws if region_id is missing or not a number. The catch then swallows it,
            // and the adapter is not updated.
            int region_id = object.getInt("region_id");
            activity.cityChangeAdapter.setLocationCityData(cityName, region_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
