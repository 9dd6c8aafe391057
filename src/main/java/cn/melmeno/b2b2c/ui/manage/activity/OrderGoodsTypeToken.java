/*
 * Subclassing TypeToken keeps the full generic type ListJsonBean<List<OrderGoodsInfo>> available
 * at runtime for Gson parsing in OrderGoodsCallback.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrderGoodsTypeToken extends TypeToken<ListJsonBean<List<OrderGoodsInfo>>> {
    final OrderGoodsCallback outer;

    OrderGoodsTypeToken(OrderGoodsCallback outer) {
        this.outer = outer;
    }
}
