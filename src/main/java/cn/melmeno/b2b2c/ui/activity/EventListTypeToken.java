/*
 * Captures ListJsonBean<List<EventInfo>> as a generic Type for Gson when EventActivity parses its
 * event list; the stored activity reference is not read here.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.EventInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class EventListTypeToken extends TypeToken<ListJsonBean<List<EventInfo>>> {
    final EventActivity activity;

    EventListTypeToken(EventActivity activity) {
        super();
        this.activity = activity;
    }
}
