/*
 * Captures the generic type ListJsonBean<List<GoodsImage>> so the JSON parser in
 * GoodsImagesResponseCallback builds GoodsImage elements; it keeps that callback as a field.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GoodsImage;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GoodsImageListTypeToken extends TypeToken<ListJsonBean<List<GoodsImage>>> {
    final GoodsImagesResponseCallback callback;

    GoodsImageListTypeToken(GoodsImagesResponseCallback callback) {
        this.callback = callback;
    }
}
