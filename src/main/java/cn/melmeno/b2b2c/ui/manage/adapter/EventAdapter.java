/*
 * Shows event records for EventManageActivity as RecyclerView rows. Each row has an image, name,
 * an optional brief, application and event time ranges, status and sort order. addData replaces
 * the list and treats null as empty. Timestamps arrive in seconds, and getTime converts them to
 * milliseconds plus the raw zone offset before formatting. Each bind attaches listener objects
 * built from the adapter and the row position to the row itself and to the apply case, edit and
 * delete buttons. The two listener fields are package-visible and are set through their setters.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.EventInfo;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;
import cn.melmeno.b2b2c.ui.manage.activity.EventManageActivity;

import app.format.DateUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {

    private final EventManageActivity mActivity;
    private final LayoutInflater mInflater;
    private List<EventInfo> mList;
    ItemOperationListener mOnBtItemClickListener;
    ItemClickListener mRvOnClickItemListener;

    public EventAdapter(EventManageActivity activity) {
        mActivity = activity;
        mInflater = activity.getLayoutInflater();
        mList = new ArrayList<>();
    }

    private String getTime(long seconds) {
        // Seconds become milliseconds and the raw offset is added: 1700000000 with a raw offset of
        // 28800000 gives 1700000000000 + 28800000 = 1700028800000. getRawOffset leaves out
        // daylight saving, so that shift is never applied.
        return DateUtils.formatDate(1000L * seconds + TimeZone.getDefault().getRawOffset());
    }

    public void addData(List<EventInfo> list) {
        mList.clear();
        // Null counts as an empty list, so the rows are still cleared and refreshed.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        EventInfo eventInfo = mList.get(position);
        Glide.with(mActivity)
                .load(ApiUrls.relativeUrl(eventInfo.getEvent_image()))
                .error(R.drawable.zwtp)
                .placeholder(R.drawable.zwtp)
                .into(holder.ivE);
        holder.tvName.setText(eventInfo.getEvent_name());

        String brief = eventInfo.getBrief();
        holder.tvBrief.setText(brief);
        // setText runs before the check so a null brief still replaces old text on a recycled
        // holder; an empty brief is hidden with GONE so it takes no space.
        if (TextUtils.isEmpty(brief)) {
            holder.tvBrief.setVisibility(View.GONE);
        } else {
            holder.tvBrief.setVisibility(View.VISIBLE);
        }

        // Each range reads start, then "至", then end, and both ends go through getTime from their
        // seconds values.
        holder.tvATime.setText(new StringBuilder(getTime(eventInfo.getSubmit_begin_time())).append("至").append(getTime(eventInfo.getSubmit_end_time())));
        holder.tvETime.setText(new StringBuilder(getTime(eventInfo.getEvent_begin_time())).append("至").append(getTime(eventInfo.getEvent_end_time())));
        holder.tvStatus.setText(eventInfo.getStatus());

        // Appending "" turns the sort order into text; a number handed to setText(int) would
        // instead be read as a string resource id.
        holder.tvSort.setText(eventInfo.getSort_order() + "");

        // The row click uses the same bind-time position as the buttons below, so it refers to the
        // list as it was when this row was last bound.
        holder.itemView.setOnClickListener(new RvItemClickListener(this, position));
        // The three buttons report apply case, edit or delete along with the row index captured
        // at bind time.
        holder.tvACase.setOnClickListener(new ApplyCaseClickListener(this, position));
        holder.tvEdit.setOnClickListener(new EditClickListener(this, position));
        holder.tvDel.setOnClickListener(new DelClickListener(this, position));
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row and the parent's
        // layout params apply.
        View view = mInflater.inflate(R.layout.item_event_2, parent, false);
        return new ViewHolder(view);
    }

    public void setOnBtItemClickListener(ItemOperationListener onBtItemClickListener) {
        this.mOnBtItemClickListener = onBtItemClickListener;
    }

    public void setRvOnClickItemListener(ItemClickListener onClickItemListener) {
        this.mRvOnClickItemListener = onClickItemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivE;
        TextView tvName;
        TextView tvBrief;
        TextView tvATime, tvETime;
        TextView tvStatus;
        TextView tvSort;
        TextView tvACase;
        TextView tvEdit, tvDel;

        public ViewHolder(View itemView) {
            super(itemView);

            ivE = ((ImageView) itemView.findViewById(R.id.iv_event));
            tvName = ((TextView) itemView.findViewById(R.id.tv_name));
            tvBrief = ((TextView) itemView.findViewById(R.id.tv_brief));
            tvATime = ((TextView) itemView.findViewById(R.id.tv_apply_time));
            tvETime = ((TextView) itemView.findViewById(R.id.tv_event_time));
            tvStatus = ((TextView) itemView.findViewById(R.id.tv_event_status));

            tvSort = ((TextView) itemView.findViewById(R.id.tv_sort));
            tvACase = ((TextView) itemView.findViewById(R.id.tv_apply_case));
            tvEdit = ((TextView) itemView.findViewById(R.id.tv_edit));
            tvDel = ((TextView) itemView.findViewById(R.id.tv_delete));
        }
    }

}
