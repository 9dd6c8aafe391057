/*
 * Binds seller orders to RecyclerView rows showing buyer, creation time, order number, amount, a
 * horizontal nested list of the order's goods and one action button. The order status and the
 * offline flag decide the status text, whether the button shows, its label and the action code its
 * listener carries. The codes are 0 for cancelled, 11 awaiting payment, 20 or 201 for shipping
 * depending on seller confirmation, 30 shipped and 4000 for evaluating a finished order. Row
 * clicks carry the bind-time position. setIsOffline does not refresh rows, so it must be called
 * before data is added, or be followed by a refresh.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;
import cn.melmeno.b2b2c.ui.adapter.OrderGoodsAdapter;
import cn.melmeno.widget.FitLinearLayoutManager;

import app.format.DateUtils;
import app.format.DecimalUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderInfo> orderInfos;
    /**
     * Defaults to false; when true, statuses 10, 20 and 40 get verification labels and paid orders
     * get no button.
     */
    private boolean isOffline;

    public OrderAdapter(Context context) {
        this.mContext = context;
        this.orderInfos = new ArrayList<>();
    }

    public void addAllData(List<OrderInfo> data) {
        orderInfos.clear();
        orderInfos.addAll(data);
        notifyDataSetChanged();
    }

    ItemClickListener mOnClickItemListener;
    OrderActionListener mOnClickBtListener;

    @Override
    public int getItemCount() {
        return orderInfos.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OrderInfo orderInfo = orderInfos.get(position);
        holder.mBuyer.setText(orderInfo.getBuyer_name());
        // add_time is in seconds; the 1000L factor forces long arithmetic before the raw zone
        // offset, which excludes daylight saving, is added.
        String date = DateUtils.formatDateTime(orderInfo.getAdd_time() * 1000L + TimeZone.getDefault().getRawOffset());
        holder.mOrderTime.setText(date);

        holder.mOrderSn.setText(orderInfo.getOrder_sn());

        // The yuan string resource is put in front of the amount as formatted by
        // DecimalUtils.formatNumber.
        String money = mContext.getString(R.string.yuan) + DecimalUtils.formatNumber(orderInfo.getOrder_amount());
        holder.mOrderMoney.setText(money);

        //设置水平列表
        holder.mRv.setHasFixedSize(true);
        // A new layout manager and goods adapter are built on every bind, so no goods from a
        // recycled row's nested list carry over to this order.
        FitLinearLayoutManager llm = new FitLinearLayoutManager(holder.mRv.getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRv.setLayoutManager(llm);
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(mContext);
        holder.mRv.setAdapter(adapter);
        // With no goods list the fresh nested adapter stays empty rather than receiving null.
        if (orderInfo.getOrder_goods() != null)
            adapter.addAllData(orderInfo.getOrder_goods());
        // Visibility is reset before the switch so only the branches that hide the button do so.
        // Text and listener are set only in branches that use the button. The default branch, and
        // status 40 with an evaluation status other than 0 or 1, leave the label from the previous
        // bind with no listener.
        holder.mBtn.setVisibility(View.VISIBLE);
        // 复用的条目先清除按钮上的旧监听
        holder.mBtn.setOnClickListener(null);
        switch (orderInfo.getStatus()) {
            // Cancelled orders show a delete button with action 0.
            case 0: /*0取消*/
                holder.mOrderStatus.setText(mContext.getString(R.string.yet_cancel));
                holder.mBtn.setText(mContext.getString(R.string.delete));
                OrderButtonClickListener btLis = new OrderButtonClickListener(this, orderInfo, 0);
                holder.mBtn.setOnClickListener(btLis);
                break;
            case 11:/*11待付款*/
                holder.mOrderStatus.setText(mContext.getString(R.string.mine_wait_for_payment));
                // The button is hidden yet still given a listener with action 11; a GONE button
                // cannot be clicked.
                holder.mBtn.setVisibility(View.GONE);
                OrderButtonClickListener okP = new OrderButtonClickListener(this, orderInfo, 11);
                holder.mBtn.setOnClickListener(okP);
                break;
            // Status 10 falls through and is handled exactly like 20.
            case 10:
            case 20:/*20已付款*/
                // For offline orders a paid order awaits verification: no button, and this break
                // leaves the whole switch before the shipping labels.
                if (isOffline) {/*待核销*/
                    holder.mOrderStatus.setText(mContext.getString(R.string.verifying));
                    holder.mBtn.setVisibility(View.GONE);
                    break;
                }
                /* 待发货  */
                holder.mOrderStatus.setText(mContext.getString(R.string.wait_shipments));

                // Orders needing seller confirmation send action 201 instead of 20, so the two
                // shipping paths reach the listener with different codes.
                if (orderInfo.isSeller_need_confirm()) {/*真确认收货（发货）*/
                    holder.mBtn.setText(mContext.getString(R.string.true_receive));
                    OrderButtonClickListener okPayL = new OrderButtonClickListener(this, orderInfo, 201);
                    holder.mBtn.setOnClickListener(okPayL);
                } else {/*正常发货*/
                    holder.mBtn.setText(mContext.getString(R.string.shipments));
                    OrderButtonClickListener okPay = new OrderButtonClickListener(this, orderInfo, 20);
                    holder.mBtn.setOnClickListener(okPay);
                }
                break;
            case 30:/*30已发货*/
                holder.mOrderStatus.setText(mContext.getString(R.string.yet_shipments));
                // Shipped orders get the change_odd_sn label with action 30.
                holder.mBtn.setText(mContext.getString(R.string.change_odd_sn));
                OrderButtonClickListener yetShip = new OrderButtonClickListener(this, orderInfo, 30);
                holder.mBtn.setOnClickListener(yetShip);
                break;
            case 40:/*40已完成*/
                if (isOffline) {
                    holder.mOrderStatus.setText(mContext.getString(R.string.verified));
                } else {
                    holder.mOrderStatus.setText(mContext.getString(R.string.yet_finish));
                }
                // Evaluation status 0 offers the evaluate button with action 4000, and 1 hides the
                // button. Any other value leaves it visible with no listener.
                switch (orderInfo.getSeller_evaluation_status()) {
                    case 0:    //卖家没有对产品的评价
                        holder.mBtn.setText(mContext.getString(R.string.evaluate));
                        OrderButtonClickListener eval = new OrderButtonClickListener(this, orderInfo, 4000);
                        holder.mBtn.setOnClickListener(eval);
                        break;
                    case 1:    //卖家对产品评价完成
                        holder.mBtn.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        // The row click is set on every bind, whatever the status, with the position at bind time.
        holder.itemView.setOnClickListener(new OrderClickListener(this, position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is fetched from mContext on each call rather than kept in a field;
        // attachToRoot is false so RecyclerView attaches the row.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.order_manager_lv_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Changes only the flag: rows already bound keep their labels until they are bound again.
     */
    public void setIsOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    public void setOnClickBtListener(OrderActionListener onClickBtListener) {
        this.mOnClickBtListener = onClickBtListener;
    }

    public void setOnClickItemListener(ItemClickListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mBuyer;
        TextView mOrderTime;
        TextView mOrderStatus;
        TextView mOrderSn;
        RecyclerView mRv;
        TextView mOrderMoney;
        Button mBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mBuyer = (TextView) itemView.findViewById(R.id.tv_buyer);
            this.mOrderTime = (TextView) itemView.findViewById(R.id.tv_order_time);
            this.mOrderStatus = (TextView) itemView.findViewById(R.id.tv_order_status);
            this.mOrderSn = (TextView) itemView.findViewById(R.id.tv_order_sn);
            this.mRv = (RecyclerView) itemView.findViewById(R.id.rv_order_goods);
            this.mOrderMoney = (TextView) itemView.findViewById(R.id.tv_order_money);
            this.mBtn = (Button) itemView.findViewById(R.id.bt_event);
        }

    }

}
