/*
 * Captures ListJsonBean<List<UserAddressInfo>> so Gson can parse UserAddressCallback's reply with
 * its element type; the callback is only stored.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.UserAddressInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class UserAddressListTypeToken extends TypeToken<ListJsonBean<List<UserAddressInfo>>> {

    final UserAddressCallback callback;

    UserAddressListTypeToken(UserAddressCallback callback) {
        this.callback = callback;
    }
}
