/*
 * Keeps the generic type ListJsonBean<List<Region>> for RegionsResponseCallback's JSON parsing.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RegionListTypeToken extends TypeToken<ListJsonBean<List<Region>>> {
    final RegionsResponseCallback owner;

    RegionListTypeToken(RegionsResponseCallback owner) {
        this.owner = owner;
    }
}
