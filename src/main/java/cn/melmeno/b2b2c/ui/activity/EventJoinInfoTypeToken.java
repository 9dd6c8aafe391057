/*
 * Captures the generic type ListJsonBean<EventJoinInfo> so Gson can parse the join-form info reply
 * in JoinEventCallback; the owner field is only stored.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.EventJoinInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

class EventJoinInfoTypeToken extends TypeToken<ListJsonBean<EventJoinInfo>> {
    final JoinEventCallback owner;

    EventJoinInfoTypeToken(JoinEventCallback owner) {
        super();
        this.owner = owner;
    }
}
