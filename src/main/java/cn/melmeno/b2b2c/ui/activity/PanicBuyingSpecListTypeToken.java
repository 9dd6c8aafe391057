/*
 * Gson type token naming ListJsonBean<List<SpecInfo>>, so a spec list reply can be parsed with its
 * generic element type intact.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 规格列表类型
 *
 */
class PanicBuyingSpecListTypeToken extends TypeToken<ListJsonBean<List<SpecInfo>>> {
    final PanicBuyingSpecCallback callback;

    PanicBuyingSpecListTypeToken(PanicBuyingSpecCallback callback) {
        this.callback = callback;
    }
}
