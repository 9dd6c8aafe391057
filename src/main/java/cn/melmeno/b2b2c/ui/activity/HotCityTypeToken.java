/*
 * Subclasses TypeToken so that getType() gives Gson ListJsonBean<List<Region>> for the hot-city
 * reply.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 热门城市
 */
class HotCityTypeToken extends TypeToken<ListJsonBean<List<Region>>> {

    final HotCityCallback callback;

    HotCityTypeToken(HotCityCallback callback) {
        this.callback = callback;
    }
}
