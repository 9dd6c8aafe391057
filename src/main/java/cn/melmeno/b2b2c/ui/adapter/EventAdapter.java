/*
 * Shows event cards inside an EventActivity. Each card has a Glide-loaded image, a name, an
 * optional brief, signup and event time windows, and two counts. The activity supplies both the
 * inflater and the Glide context. addData replaces the list and refreshes everything, and each
 * row's click is wrapped with its position in an EventItemClickListener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.EventInfo;
import cn.melmeno.b2b2c.ui.activity.EventActivity;

import app.format.DateUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class EventAdapter extends RecyclerView.Adapter<EventViewHolder> {


    ItemClickListener mRvOnClickItemListener;

    private final LayoutInflater mInflater;
    private List<EventInfo> mList;
    private final EventActivity mActivity;

    public EventAdapter(EventActivity activity) {
        this.mInflater = activity.getLayoutInflater();
        this.mActivity = activity;

        mList = new ArrayList<>();
    }

    /**
     * Converts seconds to milliseconds and adds the default zone's raw offset before formatting
     * the date: 86400 in a UTC zone gives 86,400,000.
     */
    private String getTime(long time) {
        return DateUtils.formatDate(time * 1000 + TimeZone.getDefault().getRawOffset());
    }

    public void addData(List<EventInfo> data) {
        mList.clear();
        // A null list just leaves the adapter empty.
        if (data != null) {
            mList.addAll(data);
        }

        notifyDataSetChanged();
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_event, parent, false);
        return new EventViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        final EventInfo info = mList.get(position);
        Glide.with(mActivity).load(ApiUrls.relativeUrl(info.getEvent_image())).error(R.drawable.zwtp)
                .placeholder(R.drawable.zwtp).into(holder.ivE);
        holder.tvName.setText(info.getEvent_name());

        String brief = info.getBrief();
        holder.tvBrief.setText(brief);
        // Both branches set visibility, because a recycled row may still be GONE from an earlier
        // empty brief; null counts as empty too.
        if (TextUtils.isEmpty(brief)) {
            holder.tvBrief.setVisibility(View.GONE);
        } else {
            holder.tvBrief.setVisibility(View.VISIBLE);
        }

        // Each window shows its begin and end dates joined by 至.
        holder.tvATime.setText(getTime(info.getSubmit_begin_time()) + "至" + getTime(info.getSubmit_end_time()));
        holder.tvETime.setText(getTime(info.getEvent_begin_time()) + "至" + getTime(info.getEvent_end_time()));
        // Joining with "" passes a String, because setText with a bare int would be read as a
        // resource id.
        holder.tvAPN.setText("" + info.getSubmit_count());
        holder.tvCPN.setText("" + info.getDp_count());

        holder.itemView.setOnClickListener(new EventItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setRvOnClickItemListener(ItemClickListener l) {
        mRvOnClickItemListener = l;
    }
}
