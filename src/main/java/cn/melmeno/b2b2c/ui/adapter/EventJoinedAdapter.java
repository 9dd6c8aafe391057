/*
 * Lists the users who joined an event in a RecyclerView, each row showing a portrait and a user
 * name. addData replaces the adapter's own list with the given users and redraws every row, and
 * binding reads rows from that list by position.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.UserInfo;
import cn.melmeno.b2b2c.ui.activity.EventDetailActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 已报名活动的用户：每项显示头像和用户名
 */
public class EventJoinedAdapter extends RecyclerView.Adapter<EventJoinedViewHolder> {

    private final LayoutInflater mInflater;
    private final EventDetailActivity mActivity;
    private List<UserInfo> mList;

    public EventJoinedAdapter(EventDetailActivity activity) {
        this.mInflater = activity.getLayoutInflater();
        this.mActivity = activity;

        // Starts empty, so getItemCount returns 0 before any data arrives.
        mList = new ArrayList<>();
    }

    /**
     * A null list leaves the adapter empty.
     */
    public void addData(List<UserInfo> data) {
        // Clearing first makes each call a replacement rather than an append.
        mList.clear();
        if (data != null) {
            mList.addAll(data);
        }

        notifyDataSetChanged();
    }

    @Override
    public EventJoinedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = mInflater.inflate(R.layout.item_event_joined, parent, false);
        return new EventJoinedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EventJoinedViewHolder holder, int position) {
        UserInfo info = mList.get(position);
        // The portrait path goes through ApiUrls.relativeUrl, and zwtp serves as both placeholder
        // and error image.
        Glide.with(mActivity).load(ApiUrls.relativeUrl(info.getPortrait())).error(R.drawable.zwtp)
                .placeholder(R.drawable.zwtp).into(holder.ivPortrait);
        holder.tvName.setText(info.getUser_name());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
