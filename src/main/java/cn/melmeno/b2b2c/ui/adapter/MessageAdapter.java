/*
 * Shows the message list in a RecyclerView, where each row displays the sender, time and title,
 * dimmed when the message is not new. addData replaces the backing list, onCreateViewHolder
 * inflates the row, and ViewHolder finds its three text views once. onBindViewHolder fills them
 * and attaches click and long-click handlers that carry the row position. Those handlers are built
 * with this adapter, which holds the listeners set through setOnItemClickListener and
 * setOnItemLongClickListener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.MessageInfo;

import app.format.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 消息列表页面的
 */

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {


    private final Context mContext;
    private List<MessageInfo> mList;
    private LayoutInflater mInflater;
    ItemClickListener mRvOnClickItemListener;
    ItemLongClickListener mRvOnLongClickItemListener;

    public MessageAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = new ArrayList<>();
    }

    /**
     * The list is cleared first, so a null list empties it instead of keeping the old rows. The
     * refresh runs either way.
     */
    public void addData(List<MessageInfo> list) {
        mList.clear();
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageInfo messageInfo = mList.get(position);
        int color;
        // Only is_new equal to 1 gets black; every other value gets gray_dark. The color is
        // applied to all three text views on each bind, so recycled rows never keep an old color.
        if (messageInfo.getIs_new() == 1) {
            color = ContextCompat.getColor(mContext, R.color.black);
        } else {
            color = ContextCompat.getColor(mContext, R.color.gray_dark);
        }
        holder.mAddressor.setTextColor(color);
        holder.mTime.setTextColor(color);
        holder.mTitle.setTextColor(color);

        // The sender name "system_message" is replaced by the fixed label 系统消息; other names appear
        // unchanged.
        if ("system_message".equals(messageInfo.getUser_name())) {
            holder.mAddressor.setText("系统消息");
        } else {
            holder.mAddressor.setText(messageInfo.getUser_name());
        }

        // last_update is in seconds, so it is scaled to milliseconds and shifted by the device's
        // raw time zone offset, which ignores daylight saving. For example, 100 seconds with a +8
        // hour zone gives 100,000 + 28,800,000 = 28,900,000 ms.
        long currentTimeMillis = messageInfo.getLast_update() * 1000L + TimeZone.getDefault().getRawOffset();
        holder.mTime.setText(DateUtils.formatDateTime(currentTimeMillis));
        holder.mTitle.setText(messageInfo.getTitle());

        //点击事件
        holder.itemView.setOnClickListener(new MessageClickListener(this, position));
        // New listeners are made on each bind so each carries the current position for both click
        // and long click.
        holder.itemView.setOnLongClickListener(new MessageLongClickListener(this, position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_message_list, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mRvOnClickItemListener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener listener) {
        mRvOnLongClickItemListener = listener;
    }

    /**
     * 消息列表的ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mAddressor;
        TextView mTime;
        TextView mTitle;

        public ViewHolder(View item) {
            super(item);

            mAddressor = (TextView) item.findViewById(R.id.item_message_addressor);
            mTime = (TextView) item.findViewById(R.id.item_message_time);
            mTitle = (TextView) item.findViewById(R.id.item_message_title);
        }

    }
}
