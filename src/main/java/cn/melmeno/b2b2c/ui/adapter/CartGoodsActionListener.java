/*
 * Callbacks for one cart goods row, each given the CartGoods and its position;
 * CartGoodsClickListener picks one by the clicked view's id.
 */
package cn.melmeno.b2b2c.ui.adapter;

import cn.melmeno.b2b2c.model.bean.CartGoods;

public interface CartGoodsActionListener {
    void onAdd(CartGoods cartGoods, int position);

    void onReduce(CartGoods cartGoods, int position);

    void onDelete(CartGoods cartGoods, int position);

    void onAttention(CartGoods cartGoods, int position);

    void onDetail(CartGoods cartGoods, int position);
}
