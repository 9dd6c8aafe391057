/*
 * TypeToken subclass carrying the nested type ListJsonBean of a SubwayLine list for Gson; the
 * parent reference does not affect getType.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SubwayLine;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SubwayLineListToken extends TypeToken<ListJsonBean<List<SubwayLine>>> {
    final SubwayLineCallback parent;

    SubwayLineListToken(SubwayLineCallback parent) {
        this.parent = parent;
    }
}
