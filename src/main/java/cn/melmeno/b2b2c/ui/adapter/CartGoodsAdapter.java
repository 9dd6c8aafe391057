/*
 * Lists the goods of one store in the cart. The list passed to the constructor is kept by
 * reference and used directly, so changes made by the caller appear after a notify. Each bind
 * loads the image and shows the name, optional specification, price and quantity. It also enables
 * or disables the quantity buttons by record type and hangs one CartGoodsClickListener on five
 * views of the row. The action callback set through setOnBtItemClickListener is stored in
 * mOnBtItemClickListener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.format.DecimalUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.CartGoods;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 购物车店铺商品Adapter
 */

public class CartGoodsAdapter extends RecyclerView.Adapter<CartGoodsAdapter$ViewHolder> {


    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<CartGoods> mCartGoodsList;

    public CartGoodsAdapter(Context context, List<CartGoods> mCartGoodsList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mCartGoodsList = mCartGoodsList;
    }

    @Override
    public int getItemCount() {
        return mCartGoodsList.size();
    }

    @Override
    public void onBindViewHolder(CartGoodsAdapter$ViewHolder holder, int position) {
        CartGoods cartGoods = mCartGoodsList.get(position);
        //商品图片
        Glide.with(mContext)
                .load(ApiUrls.baseUrl + cartGoods.getGoods_image())
                .error(R.drawable.zwtp)
                .placeholder(R.drawable.zwtp)
                .into(holder.ivGoods);
        //商品名称
        holder.tvGoodsName.setText(cartGoods.getGoods_name());
        //商品规格
        String specification = cartGoods.getSpecification();
        if(TextUtils.isEmpty(specification)) {
            holder.tvGoodsSpec.setVisibility(View.GONE);
        } else {
            holder.tvGoodsSpec.setVisibility(View.VISIBLE);
            // The value "default_spec" is replaced by the localized default_spec string resource,
            // and any other non-empty value is shown as is.
            if("default_spec".equals(specification)){
                holder.tvGoodsSpec.setText(R.string.default_spec);
            } else {
                holder.tvGoodsSpec.setText(specification);
            }
        }

        // Types 11 and 12 allow changing the quantity, while 21 and 22 disable both buttons. Any
        // other type leaves the buttons as the recycled holder last had them.
        switch (cartGoods.getRec_type()) {
            case 11:
            case 12:
                holder.vCartAdd.setEnabled(true);
                holder.vCartReduce.setEnabled(true);
                break;
            case 21:
            case 22:
                holder.vCartAdd.setEnabled(false);
                holder.vCartReduce.setEnabled(false);
                break;
        }

        String price = mContext.getString(R.string.yuan) + DecimalUtils.formatNumber(cartGoods.getPrice());
        holder.tvGoodsPrice.setText(price);
        //商品数量
        String number = "" + cartGoods.getQuantity();
        holder.tvGoodsNumber.setText(number);
        // One listener per bind, built with this row's goods and position, is shared by all five
        // clickable views.
        CartGoodsClickListener clickListener = new CartGoodsClickListener(this, cartGoods, position);
        holder.vDetail.setOnClickListener(clickListener);
        holder.vCartAdd.setOnClickListener(clickListener);
        holder.vCartReduce.setOnClickListener(clickListener);
        holder.vDelete.setOnClickListener(clickListener);
        holder.vAttention.setOnClickListener(clickListener);
    }

    @Override
    public CartGoodsAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_cart_goods, parent, false);
        return new CartGoodsAdapter$ViewHolder(this, view);
    }

    CartGoodsActionListener mOnBtItemClickListener;

    public void setOnBtItemClickListener(CartGoodsActionListener listener) {
        this.mOnBtItemClickListener = listener;
    }

}
