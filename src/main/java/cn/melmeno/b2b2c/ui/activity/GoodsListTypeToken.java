/*
 * A Gson TypeToken subclass that fixes ListJsonBean<List<GoodsInfo>>, so goods list replies parse
 * into GoodsInfo objects rather than plain maps.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GoodsListTypeToken extends TypeToken<ListJsonBean<List<GoodsInfo>>> {

    final GoodsListActivity activity;

    GoodsListTypeToken(GoodsListActivity activity) {
        this.activity = activity;
    }
}
