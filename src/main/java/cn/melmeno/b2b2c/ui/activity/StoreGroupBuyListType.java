/*
 * TypeToken subclass that fixes the type ListJsonBean<List<GroupBuyGoods>> for Gson and holds the
 * StoreGroupBuyListCallback that created it.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StoreGroupBuyListType extends TypeToken<ListJsonBean<List<GroupBuyGoods>>> {
    final StoreGroupBuyListCallback callback;

    StoreGroupBuyListType(StoreGroupBuyListCallback callback) {
        this.callback = callback;
    }
}
