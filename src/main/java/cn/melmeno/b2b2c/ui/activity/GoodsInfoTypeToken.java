/*
 * Captures the generic type ListJsonBean<List<GoodsInfo>> so the JSON parser in
 * GoodsInfoResponseCallback builds GoodsInfo elements.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GoodsInfoTypeToken extends TypeToken<ListJsonBean<List<GoodsInfo>>> {
    final GoodsInfoResponseCallback callback;

    GoodsInfoTypeToken(GoodsInfoResponseCallback callback) {
        this.callback = callback;
    }
}
