/*
 * Extends the goods-level cart callbacks with add and reduce actions for a whole Cart.
 */
package cn.melmeno.b2b2c.ui.adapter;

import cn.melmeno.b2b2c.model.bean.Cart;

public interface CartActionListener extends CartGoodsActionListener {
    void onCartAdd(Cart cart, int position);

    void onCartReduce(Cart cart, int position);
}
