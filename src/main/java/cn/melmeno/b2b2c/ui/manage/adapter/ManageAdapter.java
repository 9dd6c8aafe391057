/*
 * Lists group-buy goods for management. addAllData accepts a list of any GoodsInfo subtype, but
 * onBindViewHolder fills in only GBMBean rows and sets nothing on rows of other types. For a
 * GBMBean, a bind sets a status label from the numeric state and hides delete for states 1 and 2.
 * It also shows quantity over minimum quantity, formats the start and end times, loads the default
 * image and picks a delivery label from who bears it. Delete clicks carry the bean, and row clicks
 * carry the bind-time position.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GBMBean;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;
import cn.melmeno.b2b2c.ui.manage.goods.PositionListener;

import app.format.DateUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 拼团管理适配器
 */
public class ManageAdapter extends RecyclerView.Adapter<ManageAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater miInflater;

    /**
     * Typed as GoodsInfo so addAllData can take a List<GBMBean> through its wildcard; binding then
     * checks the runtime type of each item.
     */
    private List<GoodsInfo> mList;

    ItemClickListener mOnClickItemListener;//RecyeclerView条目点击事件
    PositionListener mOnDelGBClickListener; //删除拼团商品点击事件

    public ManageAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
        this.miInflater = LayoutInflater.from(mContext);
    }

    /**
     * The wildcard lets callers pass a list of a subtype directly; the elements are copied, so
     * later changes to that list need another call.
     */
    public void addAllData(List<? extends GoodsInfo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GoodsInfo goodsInfo = mList.get(position);
        if (goodsInfo instanceof GBMBean) {
            final GBMBean gbmBean = (GBMBean) goodsInfo;
            holder.onCnoc.setText(mContext.getString(R.string.on_cnoc));
            // Delete is made visible for every bean first and only states 1 and 2 hide it again,
            // so a recycled holder that hid it before gets it back for states 0, 3 and 4.
            holder.gDel.setVisibility(View.VISIBLE);
            // A state outside 0 to 4 matches no case, so the status label keeps the text from the
            // holder's previous bind.
            switch (gbmBean.getState()) {
                case 0:
                    holder.aStatus.setText("未发布");
                    break;
                case 1:
                    holder.aStatus.setText("进行中");
                    holder.gDel.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.aStatus.setText("已结束");
                    holder.gDel.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.aStatus.setText("已完成");
                    break;
                case 4:
                    holder.aStatus.setText("已取消");
                    break;
            }
            // Shown as quantity, a slash, then min_quantity: a quantity of 3 against a minimum of
            // 10 reads "3/10".
            String onCnoc = gbmBean.getQuantity() + "/" + gbmBean.getMin_quantity();
            holder.gbOnCnoc.setText(onCnoc);

            // Times are in seconds; multiplying by 1000L forces long arithmetic, so a value such
            // as 1700000000 becomes 1700000000000 without overflowing an int.
            long startTime = gbmBean.getStart_time() * 1000L;
            long endTime = gbmBean.getEnd_time() * 1000L;

            // Both times add the raw zone offset, which excludes daylight saving, before
            // DateUtils.formatDate formats them.
            holder.gbStartTime.setText(DateUtils.formatDate(startTime + TimeZone.getDefault().getRawOffset()));
            holder.gbEndTime.setText(DateUtils.formatDate(TimeZone.getDefault().getRawOffset() + endTime));
            Glide.with(mContext)
                    .load(ApiUrls.baseUrl + gbmBean.getDefault_image())
                    .error(R.drawable.zwtp)
                    .placeholder(R.drawable.load_img)
                    .into(holder.gImg);
            // Only the value 3 selects the offline pickup label; every other value, including
            // unknown ones, falls to the logistics label.
            switch (gbmBean.getWhoes_bear()) {
                case 3:
                    holder.gType.setText(R.string.offline_get_goods);
                    break;
                default:
                    holder.gType.setText(R.string.logistics);
                    break;
            }
            holder.gName.setText(gbmBean.getGroup_name());
            /*删除拼团商品*/
            // With no listener set, the click is ignored. The group id is passed, not the row
            // index.
            holder.gDel.setOnClickListener(new GroupDelClickListener(this, gbmBean));
            /*RecyclerView条目点击*/
            // Unlike delete, the row click reports the index captured at bind time.
            holder.itemView.setOnClickListener(new ManageItemClickListener(this, position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so RecyclerView attaches the row and the parent's
        // layout params apply.
        View v = miInflater.inflate(R.layout.gbm_lv_item, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setOnClickItemListener(ItemClickListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    public void setOnDelItemClickListener(PositionListener onDelGBClickListener) {
        this.mOnDelGBClickListener = onDelGBClickListener;
    }

    /**
     * 拼团管理列表ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView gImg;
        TextView aStatus;
        TextView gType;
        TextView gName;
        TextView onCnoc;
        TextView gbOnCnoc;
        TextView gbStartTime;
        TextView gbEndTime;
        ImageButton gDel;

        public ViewHolder(View itemView) {
            super(itemView);
            gImg = ((ImageView) itemView.findViewById(R.id.iv_gimg));
            aStatus = ((TextView) itemView.findViewById(R.id.tv_astatus));
            gType = ((TextView) itemView.findViewById(R.id.tv_goods_type));
            gName = ((TextView) itemView.findViewById(R.id.tv_gname));
            onCnoc = ((TextView) itemView.findViewById(R.id.on_cnoc));
            gbOnCnoc = ((TextView) itemView.findViewById(R.id.tv_gbon_cnoc));
            gbStartTime = ((TextView) itemView.findViewById(R.id.tv_gbstart_time));
            gbEndTime = ((TextView) itemView.findViewById(R.id.tv_gbend_time));
            gDel = ((ImageButton) itemView.findViewById(R.id.ib_gdel));

        }
    }

}
