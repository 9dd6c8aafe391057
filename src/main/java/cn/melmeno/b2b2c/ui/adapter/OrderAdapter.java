/*
 * Binds a list of orders to rows that show the order number, the seller or a points total, a
 * horizontal strip of the order's goods images and up to two action buttons chosen by the order
 * status. addAllData replaces the whole list. Each onBindViewHolder then builds a fresh
 * OrderGoodsAdapter for the row's inner RecyclerView and wraps clicks in listener objects that
 * receive this adapter along with the order, the row position or the goods list. Callers set the
 * listener fields and the isOffline flag through setters, and these are read at bind time, so they
 * should be set before rows are bound.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.widget.FitLinearLayoutManager;
import app.format.DecimalUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    /**
     * Backing list owned by the adapter; addAllData copies into it rather than keeping the
     * caller's list.
     */
    private List<OrderInfo> orderInfos;
    private Context context;

    /**
     * Replaces rather than appends, so an empty list empties the view; a null argument would fail
     * in addAll.
     */
    public void addAllData(List<OrderInfo> datas) {
        orderInfos.clear();
        orderInfos.addAll(datas);
        notifyDataSetChanged();
    }

    public OrderAdapter(Context context) {
        this.context = context;
        orderInfos = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return orderInfos.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_oc_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        OrderInfo orderInfo = orderInfos.get(position);

        // May be null; it is still handed to the goods click listener at the end of this method
        // even when null.
        final List<OrderGoodsInfo> goodsInfos = orderInfo.getOrder_goods();

        holder.mOrderSn.setText(orderInfo.getOrder_sn());

        // Orders whose extension is "gift" hide the seller name and show the amount cut to a whole
        // number followed by the shop_money string, e.g. 150.7 shows as "150" plus that text.
        // Other orders show the seller name and "￥" plus the formatted amount.
        if ("gift".equals(orderInfo.getExtension())) {  //积分商品
            holder.mOrderStore.setVisibility(View.GONE);
            holder.mOrderMoney.setText((int) orderInfo.getOrder_amount() + context.getString(R.string.shop_money));
        } else {
            holder.mOrderStore.setVisibility(View.VISIBLE);
            holder.mOrderStore.setText(orderInfo.getSeller_name());
            holder.mOrderMoney.setText("￥" + DecimalUtils.formatNumber(orderInfo.getOrder_amount()));
        }

        // A new layout manager and inner adapter are made on every bind, so a recycled row never
        // keeps another order's goods; the strip scrolls horizontally.
        holder.mRv.setHasFixedSize(true);
        FitLinearLayoutManager linearLayoutManager = new FitLinearLayoutManager(holder.mRv.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRv.setLayoutManager(linearLayoutManager);

        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(context);
        holder.mRv.setAdapter(orderGoodsAdapter);

        // With no goods list the inner adapter stays empty.
        if (goodsInfos!=null){
            orderGoodsAdapter.addAllData(goodsInfos);
        }

        // Both buttons are reset before the switch because holders are recycled: mBtn1 stays
        // hidden unless a case shows it, and mBtn2 stays shown unless a case hides it.
        holder.mBtn1.setVisibility(View.GONE);
        holder.mBtn2.setVisibility(View.VISIBLE);

        // Stays null for any status not handled below, for gift orders in statuses 10 and 20 when
        // not offline, and for status 40 with an evaluation status other than 0 or 1; both buttons
        // then get a null click listener.
        OrderButtonClickListener listener = null;
        switch (orderInfo.getStatus()) {

            case 0:
                holder.mOrderStatus.setText(R.string.yet_cancel);
                holder.mBtn2.setText(R.string.delete);
                listener = new OrderButtonClickListener(this, orderInfo, 0);
                break;

            // Statuses 10 and 20 share a branch. The isOffline flag picks the verifying text with
            // code 2000 or the wait-shipments text with code 2001.
            case 10:
            case 20:
                if (isOffline) { //待核销
                    holder.mOrderStatus.setText(R.string.verifying);
                    holder.mBtn2.setText(R.string.look_consumer_password);
                    listener = new OrderButtonClickListener(this, orderInfo, 2000);
                } else {
                    holder.mOrderStatus.setText(R.string.wait_shipments);
                    if ("gift".equals(orderInfo.getExtension())){    //积分商品不能退款,没有申请退款按钮
                        holder.mBtn2.setVisibility(View.GONE);
                    }else {
                        holder.mBtn2.setText(R.string.application_for_drawback);
                        listener = new OrderButtonClickListener(this, orderInfo, 2001);
                    }
                }
                break;

            // mBtn1 is made visible in only three cases: this one, status 30 for non-gift orders,
            // and status 40 with evaluation status 0.
            case 11:
                holder.mOrderStatus.setText(R.string.mine_wait_for_payment);
                holder.mBtn1.setVisibility(View.VISIBLE);
                holder.mBtn1.setText(R.string.go_pay);
                holder.mBtn2.setText(R.string.cancel);
                listener = new OrderButtonClickListener(this, orderInfo, 11);
                break;

            case 30:
                holder.mOrderStatus.setText(R.string.mine_wait_sign_in);
                holder.mBtn2.setText(R.string.obtain);
                // For gift orders mBtn1 stays hidden, but the listener is still created with code
                // 30.
                if (!"gift".equals(orderInfo.getExtension())) {    //积分商品不能退款
                    holder.mBtn1.setVisibility(View.VISIBLE);
                    holder.mBtn1.setText(R.string.application_for_drawback);
                }
                listener = new OrderButtonClickListener(this, orderInfo, 30);
                break;

            case 40:
                holder.mBtn2.setText(R.string.delete);

                // Evaluation status 0 adds the evaluate button with code 4000. Status 1 shows the
                // verified or finished text, depending on isOffline, with code 4001.
                switch (orderInfo.getEvaluation_status()) {
                    case 0:
                        holder.mOrderStatus.setText(R.string.mine_waiting_comment);
                        holder.mBtn1.setVisibility(View.VISIBLE);
                        holder.mBtn1.setText(R.string.evaluate);
                        listener = new OrderButtonClickListener(this, orderInfo, 4000);
                        break;

                    case 1:
                        if (isOffline)
                            holder.mOrderStatus.setText(R.string.verified);
                        else
                            holder.mOrderStatus.setText(R.string.yet_finish);
                        listener = new OrderButtonClickListener(this, orderInfo, 4001);
                        break;
                }
                break;
        }

        // Both buttons receive the same listener instance, so a click on either reaches one object
        // built with the same order and code.
        holder.mBtn2.setOnClickListener(listener);
        holder.mBtn1.setOnClickListener(listener);

        // Whole-row and detail-button clicks carry the position as it was at bind time.
        holder.itemView.setOnClickListener(new OrderItemClickListener(this, position));

        //查看订单详情
        holder.mBtDetail.setOnClickListener(new OrderRowClickListener(this, position));

        // Reuses the goodsInfos reference taken above, so it is null when the order had no goods.
        orderGoodsAdapter.setRvOnClickItemListener(new OrderGoodsDetailListener(this, goodsInfos));
    }

    /**
     * Package-private; set through the setters below.
     */
    OrderActionListener mOnClickBtListener;
    ItemClickListener mOnClickItemListener;
    private boolean isOffline;

    public void setOnClickItemListener(ItemClickListener listener) {
        mOnClickItemListener = listener;
    }

    public void setOnClickBtListener(OrderActionListener orderActionListener) {
        this.mOnClickBtListener = orderActionListener;
    }

    /**
     * Changes only the flag; rows already bound keep their text until they are bound again, e.g.
     * after addAllData.
     */
    public void setIsOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    /**
     * Looks up the row's views once per holder; the ids come from item_oc_list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mOrderSn;
        TextView mOrderStore;
        TextView mOrderStatus;
        RecyclerView mRv;
        Button mBtn1;
        Button mBtn2;
        Button mBtDetail;
        TextView mOrderMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            mOrderSn = (TextView) itemView.findViewById(R.id.tv_order_sn);
            mRv = (RecyclerView) itemView.findViewById(R.id.rv_oc_img);
            mOrderStatus = (TextView) itemView.findViewById(R.id.tv_order_status);
            mOrderStore = (TextView) itemView.findViewById(R.id.tv_order_store);
            mOrderMoney = (TextView) itemView.findViewById(R.id.tv_order_money);
            mBtDetail = (Button) itemView.findViewById(R.id.bt_detail);
            mBtn1 = (Button) itemView.findViewById(R.id.bt_random1);
            mBtn2 = (Button) itemView.findViewById(R.id.bt_random2);

        }
    }
}
