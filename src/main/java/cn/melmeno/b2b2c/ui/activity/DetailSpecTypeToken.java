/*
 * Gson TypeToken capturing ListJsonBean<List<SpecInfo>> so DetailSpecCallback can parse the spec
 * reply; the parent field is only stored.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DetailSpecTypeToken extends TypeToken<ListJsonBean<List<SpecInfo>>> {

    final DetailSpecCallback parent;

    DetailSpecTypeToken(DetailSpecCallback parent) {
        this.parent = parent;
    }

}
