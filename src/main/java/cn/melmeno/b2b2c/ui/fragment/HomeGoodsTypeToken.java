package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.HomeGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassed so Gson keeps the generic ListJsonBean<List<HomeGoods>> type at runtime.
 */
class HomeGoodsTypeToken extends TypeToken<ListJsonBean<List<HomeGoods>>> {
    final HomeGoodsListResponseCallback parent;

    HomeGoodsTypeToken(HomeGoodsListResponseCallback parent) {
        this.parent = parent;
    }
}
