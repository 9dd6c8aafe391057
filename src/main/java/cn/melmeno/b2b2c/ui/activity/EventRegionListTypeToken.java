/*
 * TypeToken reads its generic superclass when constructed, so getType yields the full nested type
 * for Gson. owner keeps the RegionListCallback that created this token.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures ListJsonBean<List<Region>> so the generic response type survives erasure.
 */
class EventRegionListTypeToken extends TypeToken<ListJsonBean<List<Region>>> {
    final RegionListCallback owner;

    EventRegionListTypeToken(RegionListCallback owner) {
        super();
        this.owner = owner;
    }
}
