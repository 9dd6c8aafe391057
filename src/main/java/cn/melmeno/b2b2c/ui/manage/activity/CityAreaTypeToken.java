/*
 * Keeps ListJsonBean<List<Region>> in its generic superclass, so CityAreaResponseCallback can hand
 * JSON parsing the full parameterized Type.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CityAreaTypeToken extends TypeToken<ListJsonBean<List<Region>>> {
    final CityAreaResponseCallback parent;

    CityAreaTypeToken(CityAreaResponseCallback parent) {
        super();
        this.parent = parent;
    }
}
