package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.app.NSApplication;

import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Saves the server's region id as city_code, then refreshes the home data.
 */
class RegionIdResponseCallback implements HttpCallback {
    final HomeFragment fragment;

    RegionIdResponseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Throws if region_id is missing or not a number; the error is logged and nothing is
            // refreshed.
            int regionId = jsonObject.getInt("region_id");
            NSApplication.commonPrefs.edit().putInt("city_code", regionId).apply();
            fragment.refreshData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
