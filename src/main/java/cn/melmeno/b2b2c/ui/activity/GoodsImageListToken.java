/*
 * Subclassing TypeToken records the nested type ListJsonBean of a GoodsImage list so Gson can
 * rebuild it; parent does not affect getType.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GoodsImage;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GoodsImageListToken extends TypeToken<ListJsonBean<List<GoodsImage>>> {
    final GroupImagesCallback parent;

    GoodsImageListToken(GroupImagesCallback parent) {
        this.parent = parent;
    }
}
