/*
 * Lists the cart grouped by store. addAllData replaces the stores and treats null as an empty
 * list. Each bind shows the store name and formatted total, then builds a fresh layout manager and
 * a CartGoodsAdapter over that store's goods list for the nested RecyclerView, passing down the
 * goods action listener held here. The pay button and the store name each get their own listener
 * carrying the cart and position.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.format.DecimalUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Cart;
import cn.melmeno.b2b2c.model.bean.CartGoods;
import cn.melmeno.widget.FitLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车商铺Adapter
 */

public class CartStoreAdapter extends RecyclerView.Adapter<CartStoreAdapter$ViewHolder> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    private List<Cart> carts;

    public CartStoreAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.carts = new ArrayList<>();
    }

    /**
     * 填充数据
     *
     * @param list 购物车数据
     */
    public void addAllData(List<Cart> list) {
        carts.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null){
            carts.addAll(list);

        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
            return carts.size();

    }

    @Override
    public void onBindViewHolder(CartStoreAdapter$ViewHolder holder, int position) {
        final Cart cart = carts.get(position);
        final List<CartGoods> cartGoods = cart.getGoods();
        holder.tvStoreName.setText(cart.getStore_name());
        double amount = cart.getAmount();
        String total = DecimalUtils.formatNumber(amount);
        holder.tvTotal.setText(total);
        holder.rv.setHasFixedSize(true);
        // A new layout manager and goods adapter are created on every bind because a recycled
        // holder may last have shown another store's goods.
        FitLinearLayoutManager linearLayoutManager = new FitLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv.setLayoutManager(linearLayoutManager);
        CartGoodsAdapter mCartGoodsAdapter = new CartGoodsAdapter(mContext, cartGoods);
        holder.rv.setAdapter(mCartGoodsAdapter);
        // The listener is copied into the nested adapter at bind time. Calling
        // setOnBtItemClickListener later does not reach nested adapters that are already bound.
        mCartGoodsAdapter.setOnBtItemClickListener(mOnBtItemClickListener);
        holder.vPay.setOnClickListener(new CartStoreFirstClickListener(this, cart, position));
        holder.tvStoreName.setOnClickListener(new CartStoreSecondClickListener(this, cart, position));
    }

    @Override
    public CartStoreAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_cart_listview_store_cs, parent, false);
        return new CartStoreAdapter$ViewHolder(this, itemView);
    }

    CartActionListener mOnBtItemClickListener;

    public void setOnBtItemClickListener(CartActionListener listener) {
        this.mOnBtItemClickListener = listener;
    }

}
