/*
 * Subclasses Gson's TypeToken so that getType returns the full generic type, a ListJsonBean of a
 * List of SpecInfo, which JsonUtils needs to build the nested list.
 */
package cn.melmeno.b2b2c.ui.adapter;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GoodsSpecTypeToken extends TypeToken<ListJsonBean<List<SpecInfo>>>
{

    GoodsSpecTypeToken(GoodsSpecCallback goodsspeccallback)
    {
        callback = goodsspeccallback;
    }

    final GoodsSpecCallback callback;
}
