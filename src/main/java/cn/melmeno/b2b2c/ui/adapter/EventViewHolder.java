/*
 * Holds the views of an event card, looked up once at creation: the image, name, brief, submit
 * window, event window, submit count and dp count, in the order EventAdapter binds them.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class EventViewHolder extends RecyclerView.ViewHolder {

    final EventAdapter adapter;

    ImageView ivE;
    TextView tvName;
    TextView tvBrief;
    /**
     * tvATime and tvETime each show a begin date and an end date joined by 至.
     */
    TextView tvATime;
    TextView tvETime;
    TextView tvAPN;
    TextView tvCPN;

    public EventViewHolder(EventAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        ivE = (ImageView) itemView.findViewById(R.id.iv_event);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvBrief = (TextView) itemView.findViewById(R.id.tv_brief);
        tvATime = (TextView) itemView.findViewById(R.id.tv_apply_time);
        tvETime = (TextView) itemView.findViewById(R.id.tv_event_time);
        tvAPN = (TextView) itemView.findViewById(R.id.tv_apply_people_num);
        tvCPN = (TextView) itemView.findViewById(R.id.tv_common_people_num);
    }

}
