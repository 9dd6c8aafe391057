/*
 * Captures the generic type ListJsonBean<List<MixCP>> so the JSON parser in DetailComboCallback
 * builds MixCP elements.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.MixCP;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MixCPListTypeToken extends TypeToken<ListJsonBean<List<MixCP>>> {
    final DetailComboCallback callback;

    MixCPListTypeToken(DetailComboCallback callback) {
        this.callback = callback;
    }
}
