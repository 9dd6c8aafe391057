/*
 * Stores ListJsonBean<List<SubwayLine>> as a generic superclass type, so
 * SubwayLineResponseCallback can pass the full parameterized Type to JSON parsing.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SubwayLine;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SubwayLineTypeToken extends TypeToken<ListJsonBean<List<SubwayLine>>> {
    final SubwayLineResponseCallback parent;

    SubwayLineTypeToken(SubwayLineResponseCallback parent) {
        super();
        this.parent = parent;
    }
}
