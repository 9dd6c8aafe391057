/*
 * Actions an order row can trigger. All take the OrderInfo except gotoGoodsDetail, which gets the
 * row's goods list and the tapped index.
 */
package cn.melmeno.b2b2c.ui.adapter;

import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.model.bean.OrderInfo;

import java.util.List;

public interface OrderActionListener {
    void pay(OrderInfo order);
    void eva(OrderInfo order);
    void cancel(OrderInfo order);
    void drawback(OrderInfo order);
    void obtain(OrderInfo order);
    void delete(OrderInfo order);
    void gotoGoodsDetail(List<OrderGoodsInfo> goods, int position);
    void lookConsumePsw(OrderInfo order);
}
