/*
 * Gson type token for a ListJsonBean holding a List of GoodsInfo, whose getType() keeps the
 * generic arguments; it also holds a StoreGoodsActivity.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StoreGoodsGoodsListType extends TypeToken<ListJsonBean<List<GoodsInfo>>> {
    final StoreGoodsActivity activity;

    StoreGoodsGoodsListType(StoreGoodsActivity activity) {
        this.activity = activity;
    }
}
