/*
 * Subclassing TypeToken fixes ListJsonBean<List<Region>> in the superclass, so getType returns the
 * full generic type that GroupBuyZoneListCallback parses the region reply with.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures ListJsonBean<List<Region>> so Gson can build the region list.
 */
class GroupBuyZoneListTypeToken extends TypeToken<ListJsonBean<List<Region>>> {

    final GroupBuyZoneListCallback callback;

    GroupBuyZoneListTypeToken(GroupBuyZoneListCallback callback) {
        this.callback = callback;
    }
}
