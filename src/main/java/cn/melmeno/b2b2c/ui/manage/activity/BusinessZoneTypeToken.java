/*
 * Captures ListJsonBean<List<BusinessZone>> as a generic superclass type, so
 * BusinessZoneResponseCallback can pass the full parameterized Type to JSON parsing.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.BusinessZone;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class BusinessZoneTypeToken extends TypeToken<ListJsonBean<List<BusinessZone>>> {
    final BusinessZoneResponseCallback parent;

    BusinessZoneTypeToken(BusinessZoneResponseCallback parent) {
        super();
        this.parent = parent;
    }
}
