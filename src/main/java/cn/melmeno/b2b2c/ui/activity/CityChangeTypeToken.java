/*
 * Subclasses TypeToken so that getType() yields ListJsonBean<List<Region>> for Gson, keeping the
 * callback reference it was given.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 加载所有城市
 */
class CityChangeTypeToken extends TypeToken<ListJsonBean<List<Region>>> {

    final CityChangeCallback callback;

    CityChangeTypeToken(CityChangeCallback callback) {
        this.callback = callback;
    }
}
