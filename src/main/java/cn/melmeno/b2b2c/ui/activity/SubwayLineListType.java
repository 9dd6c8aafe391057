/*
 * Gson TypeToken subclass whose getType() returns ListJsonBean<List<SubwayLine>>, letting
 * CategoryLoadCallback parse subway line JSON into typed objects.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SubwayLine;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SubwayLineListType extends TypeToken<ListJsonBean<List<SubwayLine>>> {
    final CategoryLoadCallback callback;

    SubwayLineListType(CategoryLoadCallback callback) {
        this.callback = callback;
    }
}
