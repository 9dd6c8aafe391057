/*
 * Gson TypeToken capturing ListJsonBean<List<StoreInfo>> so DetailStoreCallback can parse the
 * store reply; the parent field is only stored.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DetailStoreTypeToken extends TypeToken<ListJsonBean<List<StoreInfo>>> {

    final DetailStoreCallback parent;

    DetailStoreTypeToken(DetailStoreCallback parent) {
        this.parent = parent;
    }

}
