/*
 * Binds a message thread to list rows for the detail screen. It reads from the list given to the
 * constructor or to setMessageInfos, and counts zero rows for a null list. Rows are recycled
 * through ReplyViewHolder tags. Each row shows the portrait loaded with Glide from the base URL,
 * the sender name or a fixed system-message label, the send time, and the content.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.MessageInfo;

import app.format.DateUtils;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.TimeZone;

public class ReplyListAdapter extends BaseAdapter {
    final MessageDetailActivity activity;
    private Context context;
    private List<MessageInfo> messageInfos;


    public ReplyListAdapter(MessageDetailActivity activity, Context context, List<MessageInfo> messageInfos) {
        this.activity = activity;
        this.context = context;
        this.messageInfos = messageInfos;
    }

    public void setMessageInfos(List<MessageInfo> messageInfos) {
        this.messageInfos = messageInfos;
    }

    @Override
    public int getCount() {
        return messageInfos != null ? messageInfos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return messageInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReplyViewHolder holder;
        // A new row is inflated and its four views cached in a holder stored as the tag. A
        // recycled row reuses that holder.
        if (convertView == null) {
            holder = new ReplyViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_reply_list, parent, false);
            holder.portraitView = (ImageView) convertView.findViewById(R.id.item_iv_portrait);
            holder.addressorView = (TextView) convertView.findViewById(R.id.item_message_addressor);
            holder.timeView = (TextView) convertView.findViewById(R.id.item_message_time);
            holder.titleView = (TextView) convertView.findViewById(R.id.item_message_title);
            convertView.setTag(holder);
        } else {
            holder = (ReplyViewHolder) convertView.getTag();
        }
        // 要显示的消息
        MessageInfo info = messageInfos.get(position);
        Glide.with(context).load(ApiUrls.baseUrl + info.getPortrait()).into(holder.portraitView);
        if ("system_message".equals(info.getUser_name())) {
            holder.addressorView.setText("系统消息");
        } else {
            holder.addressorView.setText(info.getUser_name());
        }
        // add_time is in seconds, so it is scaled to milliseconds and the default zone's raw
        // offset is added. For example, 1000 seconds in a UTC+8 zone becomes 1,000,000 +
        // 28,800,000 ms. The raw offset excludes daylight saving.
        holder.timeView.setText(DateUtils.formatDateTime((long) info.getAdd_time() * 1000 + TimeZone.getDefault().getRawOffset()));
        // 截取标题
        String modifiedTitle;
        String oriTitle = info.getContent();

        if (position == 0) {
            // Only position 0, the main message, is trimmed: content is cut before the first
            // full-width comma followed by "<". For example, "Hello，<a>" shows "Hello". Without
            // that pair, the full text is shown.
            int index = oriTitle.indexOf("，<");
            if (index < 0) {
                holder.titleView.setText(oriTitle);
            } else {
                modifiedTitle = oriTitle.substring(0, index);
                holder.titleView.setText(modifiedTitle);
            }
        } else holder.titleView.setText(oriTitle);
        return convertView;
    }
}
