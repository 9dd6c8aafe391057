package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

/**
 * Resolves the current region, shows its name and saves its id and name to preferences.
 */
class RegionResponseCallback implements HttpCallback {
    final HomeFragment fragment;

    RegionResponseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean<Region> listJsonBean = JsonUtils.fromJson(response, new RegionTypeToken(this).getType());
            // Only status 200 acts; any other status leaves the city and the data unchanged.
            switch (listJsonBean.getStatus()) {
                case 200:
                    // Here getList holds a single Region, not a list.
                    Region region = listJsonBean.getList();
                    fragment.cityText.setText(region.getRegion_name());
                    // The city_name saved here is what message 0x123 in HomeHandlerCallback reads
                    // back.
                    NSApplication.commonPrefs.edit().putInt("city_code", region.getRegion_id()).putString("city_name",
                            region.getRegion_name()).apply();
                    fragment.refreshData();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
