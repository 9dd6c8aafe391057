/*
 * Lists the goods of an order for refund handling. Each row shows the image, name, specification,
 * unit price and quantity, plus a refund action or status driven by refund_status. Images load
 * through ApiUrls.relativeUrl with the zwtp drawable as placeholder and error image. Clicks on the
 * action text go to one of two listener classes built with this adapter and the row position, and
 * setOnBtItemClickListener stores the callback in mOnBtItemClickListener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.constant.ApiUrls;
import app.format.DecimalUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RefundListAdapter extends RecyclerView.Adapter<RefundListAdapter.ViewHolder> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<OrderGoodsInfo> mList;

    public RefundListAdapter(Context ctx) {
        mContext = ctx;
        mInflater = LayoutInflater.from(mContext);
        mList = new ArrayList<>();
    }

    /**
     * Replaces the whole list and redraws.
     */
    public void addAllData(List<OrderGoodsInfo> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_refund_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OrderGoodsInfo info = mList.get(position);
        Glide.with(mContext)
                .load(ApiUrls.relativeUrl(info.getGoods_image()))
                .error(R.drawable.zwtp).placeholder(R.drawable.zwtp)
                .into(holder.iv);

        holder.tvN.setText(info.getGoods_name());
        // The marker "default_spec" is swapped for the localized default_spec string; any other
        // specification is shown verbatim.
        if ("default_spec".equals(info.getSpecification()))
            holder.tvS.setText(R.string.default_spec);
        else
            holder.tvS.setText(info.getSpecification());
        // Price is the yuan string followed by the formatted price. Quantity shows as "x" plus the
        // number, e.g. 3 becomes "x3".
        String pr = mContext.getString(R.string.yuan) + DecimalUtils.formatNumber(info.getPrice());
        holder.tvP.setText(pr);
        String qr = ("x" + info.getQuantity());
        holder.tvQ.setText(qr);
        // Made visible on every bind so that a recycled row hidden by an earlier status shows
        // again; the switch hides it where needed.
        holder.tvR.setVisibility(View.VISIBLE);
        // Stays null except in the in-process cases, and setText(null) then empties tvRS, clearing
        // text left by a recycled row.
        String tvRStr = null;
        int refundStatus = info.getRefund_status();
        // 40 offers a return with the second listener. 10 through 51 in the list below hide tvR
        // and show the in-process text. 60 hides tvR and sets neither text nor listener. Any other value,
        // including 0, offers a refund application with the first listener.
        switch (refundStatus) {
            case 40:
                holder.tvR.setText("请退货");
                holder.tvR.setOnClickListener(new RefundListSecondClickListener(this, position));
                break;
            case 10:
            case 11:  //退款处理中

            case 20:
            case 21:

            case 30:
            case 31:
            case 41:
            case 51:
                holder.tvR.setVisibility(View.GONE);
                tvRStr = "退款处理中";
                break;

            case 60:
                holder.tvR.setVisibility(View.GONE);
                break;
            default:
                holder.tvR.setText(R.string.application_for_drawback);
                holder.tvR.setOnClickListener(new RefundListFirstClickListener(this, position));
                break;
        }

        holder.tvRS.setText(tvRStr);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnBtItemClickListener(RefundListCallback listener) {
        mOnBtItemClickListener = listener;
    }

    RefundListCallback mOnBtItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        TextView tvN;
        TextView tvS;
        TextView tvP;
        TextView tvQ;
        TextView tvR;
        TextView tvRS;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv_goods);
            tvN = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tvS = (TextView) itemView.findViewById(R.id.tv_goods_spec);
            tvP = (TextView) itemView.findViewById(R.id.tv_goods_price);
            tvQ = (TextView) itemView.findViewById(R.id.tv_goods_quantity);
            tvR = (TextView) itemView.findViewById(R.id.tv_refund);
            tvRS = (TextView) itemView.findViewById(R.id.tv_refund_status);
        }
    }
}
