/*
 * Keeps the generic type ListJsonBean<List<Region>> for RegionDetailCallback, which parses the
 * child regions of a tapped region.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RegionChildTypeToken extends TypeToken<ListJsonBean<List<Region>>> {
    final RegionDetailCallback owner;

    RegionChildTypeToken(RegionDetailCallback owner) {
        super();
        this.owner = owner;
    }
}
