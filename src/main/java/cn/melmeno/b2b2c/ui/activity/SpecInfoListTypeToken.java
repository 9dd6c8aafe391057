/*
 * Captures ListJsonBean<List<SpecInfo>> so Gson can parse SpecInfoCallback's reply with its
 * element type; the callback is only stored.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SpecInfoListTypeToken extends TypeToken<ListJsonBean<List<SpecInfo>>> {

    final SpecInfoCallback callback;

    SpecInfoListTypeToken(SpecInfoCallback callback) {
        this.callback = callback;
    }
}
