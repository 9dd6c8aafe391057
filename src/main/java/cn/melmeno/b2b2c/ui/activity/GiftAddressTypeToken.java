/*
 * A Gson TypeToken subclass that fixes ListJsonBean<List<UserAddressInfo>> at runtime;
 * GiftAddressCallback passes its getType() to JsonUtils.fromJson.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.UserAddressInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GiftAddressTypeToken extends TypeToken<ListJsonBean<List<UserAddressInfo>>> {

    final GiftAddressCallback callback;

    GiftAddressTypeToken(GiftAddressCallback callback) {
        this.callback = callback;
    }
}
