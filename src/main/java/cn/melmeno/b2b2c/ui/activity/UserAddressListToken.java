/*
 * Gson TypeToken capturing ListJsonBean<List<UserAddressInfo>> so AddressListCallback can parse an
 * address list reply; the owner field is only stored.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.UserAddressInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class UserAddressListToken extends TypeToken<ListJsonBean<List<UserAddressInfo>>> {

    final AddressListCallback owner;

    UserAddressListToken(AddressListCallback owner) {
        this.owner = owner;
    }

}
