/*
 * Caches the portrait and name views of one joined-user row, so binding does not look them up
 * again.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

/**
 * Holds the views of item_event_joined.
 */
public class EventJoinedViewHolder extends RecyclerView.ViewHolder {

    ImageView ivPortrait;
    TextView tvName;

    /**
     * A missing id leaves its field null, and binding that row then fails.
     */
    public EventJoinedViewHolder(View itemView) {
        super(itemView);

        ivPortrait = (ImageView) itemView.findViewById(R.id.item_iv_portrait);
        tvName = (TextView) itemView.findViewById(R.id.item_tv_name);
    }
}
