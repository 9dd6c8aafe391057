package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.GBHomeGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassed so Gson keeps the generic ListJsonBean<List<GBHomeGoods>> type at runtime.
 */
class GroupBuyGoodsTypeToken extends TypeToken<ListJsonBean<List<GBHomeGoods>>> {
    final HomeGoodsResponseCallback parent;

    GroupBuyGoodsTypeToken(HomeGoodsResponseCallback parent) {
        this.parent = parent;
    }
}
