/*
 * Subclassing TypeToken records the full generic type ListJsonBean<List<EventInfo>> so Gson can
 * parse event list replies into typed beans.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.EventInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class EventListTypeToken extends TypeToken<ListJsonBean<List<EventInfo>>> {
    final EventManageActivity activity;

    EventListTypeToken(EventManageActivity activity) {
        this.activity = activity;
    }
}
