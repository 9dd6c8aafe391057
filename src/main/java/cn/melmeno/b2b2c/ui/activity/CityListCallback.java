/*
 * Handles the city-list reply for CityActivity. On status 200 it sorts the cities by the first
 * pinyin letter of their names and then gives the sorted list to the adapter. Other statuses do
 * nothing.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

class CityListCallback implements HttpCallback {

    final CityActivity activity;

    CityListCallback(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String json) {
        try {
            ListJsonBean<List<Region>> response = JsonUtils.fromJson(json, new CityListTypeToken(this).getType());
            switch (response.getStatus()) {
                case 200:
                    activity.cityList = response.getList();
                    // Sorting happens before addNewData, so the adapter receives the list already
                    // ordered. Names whose pinyin starts with "#" go to the end.
                    Collections.sort(activity.cityList, new RegionNameComparator(activity));
                    activity.cityAdapter.addNewData(activity.cityList);

                    break;
                // Non-200 replies leave cityList as it was.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
