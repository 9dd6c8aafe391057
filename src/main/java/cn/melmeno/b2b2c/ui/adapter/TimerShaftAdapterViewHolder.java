/*
 * Looks up a timeline row's icon, text, time and divider views once, when the holder is created,
 * so binding only sets their content. It also keeps a reference to the owning adapter.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class TimerShaftAdapterViewHolder extends RecyclerView.ViewHolder {

    final TimerShaftAdapter adapter;

    public ImageView ivIcon;
    public TextView tvInfo;
    public TextView tvTime;
    public View vDiv;

    public TimerShaftAdapterViewHolder(TimerShaftAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;

        vDiv = v.findViewById(R.id.v_divider);
        ivIcon = (ImageView) v.findViewById(R.id.iv_icon);
        tvInfo = (TextView) v.findViewById(R.id.tv_info);
        tvTime = (TextView) v.findViewById(R.id.tv_time);
    }
}
