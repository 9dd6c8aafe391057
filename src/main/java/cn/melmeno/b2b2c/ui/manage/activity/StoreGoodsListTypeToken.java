/*
 * Gives Gson the ListJsonBean<List<StoreGoods>> type for the choose-goods list reply; the activity
 * it holds is never read.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreGoods;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StoreGoodsListTypeToken extends TypeToken<ListJsonBean<List<StoreGoods>>> {

    @SuppressWarnings("unused")
    final AddChooseGoodsActivity activity;

    StoreGoodsListTypeToken(AddChooseGoodsActivity activity) {
        super();
        this.activity = activity;
    }
}
