/*
 * Holds the views of one store block in the cart: a nested RecyclerView for the store's goods, the
 * store name, the total amount and the pay button. They are found once from the item layout.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class CartStoreAdapter$ViewHolder extends RecyclerView.ViewHolder {
    RecyclerView rv;
    TextView tvStoreName;
    TextView tvTotal;
    View vPay;
    final CartStoreAdapter adapter;

    public CartStoreAdapter$ViewHolder(CartStoreAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        rv = (RecyclerView) itemView.findViewById(R.id.rv);
        tvStoreName = (TextView) itemView.findViewById(R.id.tv_store_name);
        tvTotal = (TextView) itemView.findViewById(R.id.tv_total_amount);
        vPay = itemView.findViewById(R.id.cart_pay);
    }
}
