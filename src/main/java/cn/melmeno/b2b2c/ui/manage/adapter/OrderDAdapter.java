/*
 * RecyclerView adapter for a list of distributed-goods orders. addAllData replaces the whole list
 * and rebinds every row. onBindViewHolder fills the buyer, time, order number, image, goods,
 * price, quantity and total. It then derives the status text and at most one action button from
 * the order status, supply_status and whether the order is offline ("cpwd"). A button with an
 * action gets a DistributedGoodsButtonClickListener built with this adapter, the order and an
 * action code of 0, 20 or 30.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.format.DateUtils;
import app.format.DecimalUtils;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.DistributedGoods;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class OrderDAdapter extends RecyclerView.Adapter<OrderDAdapter.ViewHolder> {

    /**
     * Created empty in the constructor and only refilled in place, so it is never null.
     */
    private List<DistributedGoods> mList;//商品订单集合
    private Context mContext;//上下文
    /**
     * Package-visible and set through setOnClickBtListener.
     */
    DistributedGoodsActionListener mOnClickBtListener;//事件点击监听器

    public OrderDAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Clears the list before adding, so each call replaces the content rather than appending to
     * it.
     */
    public void addAllData(List<DistributedGoods> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Currency prefix placed before both the unit price and the order total.
        final String yuan = mContext.getString(R.string.yuan);
        DistributedGoods buyerOrder = mList.get(position);

        holder.mBuyer.setText(buyerOrder.getBuyer_name());
        // add_time is in seconds and is converted to a long before multiplying, so the millisecond
        // value cannot overflow int; for example, 1,500,000,000 s becomes 1,500,000,000,000 ms.
        long time = (long) buyerOrder.getAdd_time() * 1000;
        // Adds the default zone's raw UTC offset, which leaves out daylight saving; at UTC+8 this
        // adds 28,800,000 ms.
        time = time + TimeZone.getDefault().getRawOffset();
        holder.mOrderTime.setText(DateUtils.formatDateTime(time));
        holder.mOrderSn.setText(buyerOrder.getOrder_sn());
        String goodsUri = ApiUrls.relativeUrl(buyerOrder.getGoods_image());
        Glide.with(mContext).load(goodsUri).into(holder.mIv);
        holder.mGN.setText(buyerOrder.getGoods_name());

        // "cpwd" 为线下订单，其余为快递订单
        boolean isCpwd = "cpwd".equals(buyerOrder.getExtension());
        if (isCpwd) {
            holder.mTT.setText("线下订单");
        } else {
            holder.mTT.setText("快递订单");
        }
        holder.mSN.setText(buyerOrder.getSeller_name());

        String goodsPrice = yuan + DecimalUtils.formatNumber(buyerOrder.getPrice());
        holder.mGP.setText(goodsPrice);

        String goodsNum = "" + buyerOrder.getQuantity();
        holder.mGNum.setText(goodsNum);

        String orderMoney = yuan + DecimalUtils.formatNumber(buyerOrder.getOrder_amount());
        holder.mOrderMoney.setText(orderMoney);

        // Stays null unless a branch below creates one; it is assigned to the button at the end so
        // a recycled holder drops its old handler.
        DistributedGoodsButtonClickListener listener = null;

        // Hidden first so that only branches that want the button show it, since a recycled holder
        // may still have it visible.
        holder.mBtn.setVisibility(View.GONE);
        // 供货状态 0（未发货）1（已发货）2 (已收货)
        switch (buyerOrder.getStatus()) {
            case 0://已取消
                holder.mOrderStatus.setText(mContext.getString(R.string.yet_cancel));
                break;
            // Statuses 10 and 20 share this branch. Offline orders show the verifying text with no
            // button. Express orders append a supplier suffix and choose the button by
            // supply_status: 0 gives ship with action code 20, 1 gives change tracking number with
            // code 30, and 2 hides the button.
            case 10:
            case 20://待发货
            {
                if (isCpwd) {
                    holder.mOrderStatus.setText(mContext.getString(R.string.verifying));
                } else {
                    holder.mBtn.setVisibility(View.VISIBLE);
                    String status = mContext.getString(R.string.wait_shipments);
                    switch (buyerOrder.getSupply_status()) {
                        case 0:
                            status += "-供应商未发货";
                            holder.mBtn.setText(mContext.getString(R.string.shipments));
                            listener = new DistributedGoodsButtonClickListener(this,
                                    buyerOrder, 20);
                            break;
                        case 1:
                            status += "-供应商已发货";
                            holder.mBtn.setText(mContext.getString(R.string.change_odd_sn));
                            listener = new DistributedGoodsButtonClickListener(this,
                                    buyerOrder, 30);
                            break;
                        case 2:
                            status += "-已收货";
                            // Re-hides the button that was shown just before this switch.
                            holder.mBtn.setVisibility(View.GONE);
                            break;
                    }
                    holder.mOrderStatus.setText(status);
                }
            }
                break;
            // Awaiting payment never shows a button; the supplier suffix is added only for express
            // orders.
            case 11://待付款
            {
                String statusTmp = mContext.getString(R.string.mine_wait_for_payment);
                if (!isCpwd) {
                    switch (buyerOrder.getSupply_status()) {
                        case 0:
                            statusTmp += "-供应商未发货";
                            break;
                        case 1:
                            statusTmp += "-供应商已发货";
                            break;
                        case 2:
                            statusTmp += "-已收货";
                            break;
                    }
                }
                holder.mOrderStatus.setText(statusTmp);
            }
                break;
            // Unlike the other branches, this one appends the supplier suffix even for offline
            // orders.
            case 30://已发货
            {
                String status = mContext.getString(R.string.yet_shipments);
                switch (buyerOrder.getSupply_status()) {
                    case 0:
                        status += "-供应商未发货";
                        break;
                    case 1:
                        status += "-供应商已发货";
                        break;
                    case 2:
                        status += "-已收货";
                        break;
                }
                holder.mOrderStatus.setText(status);
            }
            break;
            // Completed orders always get a delete button with action code 0, whether offline or
            // express; only the status text differs.
            case 40://已完成
            {
                holder.mBtn.setVisibility(View.VISIBLE);
                holder.mBtn.setText(mContext.getString(R.string.delete));
                listener = new DistributedGoodsButtonClickListener(this,
                        buyerOrder, 0);
                if (isCpwd) {
                    holder.mOrderStatus.setText(mContext.getString(R.string.verified));
                } else {
                    String statusTmp = mContext.getString(R.string.yet_finish);
                    switch (buyerOrder.getSupply_status()) {
                        case 0:
                            statusTmp += "-供应商未发货";
                            break;
                        case 1:
                            statusTmp += "-供应商已发货";
                            break;
                        case 2:
                            statusTmp += "-已收货";
                            break;
                    }
                    holder.mOrderStatus.setText(statusTmp);
                }
            }
            break;
        }

        // Runs for every status, so rows without an action get a null listener.
        holder.mBtn.setOnClickListener(listener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params while leaving
        // attachment to RecyclerView.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.order_dm_lv_item, parent, false);
        return new ViewHolder(rootView);
    }

    public void setOnClickBtListener(DistributedGoodsActionListener onClickBtListener) {
        this.mOnClickBtListener = onClickBtListener;
    }

    /**
     * Looks each child view up once, when the holder is created, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mBuyer, mOrderTime, mOrderStatus, mOrderSn, mGN, mTT, mSN,
                mGP, mGNum, mOrderMoney;
        ImageView mIv;
        Button mBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            mBuyer = (TextView) itemView.findViewById(R.id.tv_buyer);
            mOrderTime = (TextView) itemView.findViewById(R.id.tv_order_time);
            mOrderStatus = (TextView) itemView.findViewById(R.id.tv_order_status);
            mOrderSn = (TextView) itemView.findViewById(R.id.tv_order_sn);
            mIv = (ImageView) itemView.findViewById(R.id.iv_goods);
            mGN = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTT = (TextView) itemView.findViewById(R.id.tv_trade_type);
            mSN = (TextView) itemView.findViewById(R.id.tv_store_name);
            mGP = (TextView) itemView.findViewById(R.id.tv_goods_price);
            mGNum = (TextView) itemView.findViewById(R.id.tv_goods_num);
            mOrderMoney = (TextView) itemView.findViewById(R.id.tv_order_money);
            mBtn = (Button) itemView.findViewById(R.id.bt_event);
        }
    }
}
