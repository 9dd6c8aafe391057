/*
 * Captures ListJsonBean<List<UserInfo>> as a generic Type so Gson can parse the joined-users reply
 * in EventJoinedUsersCallback; the owner is only stored.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.UserInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class UserInfoListTypeToken extends TypeToken<ListJsonBean<List<UserInfo>>> {
    final EventJoinedUsersCallback owner;

    UserInfoListTypeToken(EventJoinedUsersCallback owner) {
        super();
        this.owner = owner;
    }
}
