/*
 * Subclassing TypeToken keeps ListJsonBean<List<StoreGoods>> available at runtime, so Gson can
 * parse store goods lists with their element type.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreGoods;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StoreGoodsListTypeToken extends TypeToken<ListJsonBean<List<StoreGoods>>> {

    final YetStockFragment fragment;

    StoreGoodsListTypeToken(YetStockFragment yetStockFragment) {
        this.fragment = yetStockFragment;
    }
}
