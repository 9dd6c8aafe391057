/*
 * Click handler for one store entry in the cart. It reports the bound Cart and its position to the
 * adapter listener's onCartAdd, and it is skipped while no listener is set.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.Cart;

class CartStoreFirstClickListener implements View.OnClickListener {
    final CartStoreAdapter adapter;
    final Cart cart;
    final int position;

    CartStoreFirstClickListener(CartStoreAdapter adapter, Cart cart, int position) {
        this.adapter = adapter;
        this.cart = cart;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnBtItemClickListener != null) {
            adapter.mOnBtItemClickListener.onCartAdd(cart, position);
        }
    }
}
