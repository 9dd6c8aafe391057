/*
 * Subclasses TypeToken so that getType() gives Gson the full ListJsonBean<List<Region>> type for
 * the city list.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 加载市级目录
 */
class CityListTypeToken extends TypeToken<ListJsonBean<List<Region>>> {

    final CityListCallback callback;

    CityListTypeToken(CityListCallback callback) {
        this.callback = callback;
    }
}
