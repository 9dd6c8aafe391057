/*
 * Subclasses TypeToken so that getType() gives Gson ListJsonBean<List<Region>> for the search
 * reply.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 城市搜索
 */
class SearchTypeToken extends TypeToken<ListJsonBean<List<Region>>> {

    final SearchCallback callback;

    SearchTypeToken(SearchCallback callback) {
        this.callback = callback;
    }
}
