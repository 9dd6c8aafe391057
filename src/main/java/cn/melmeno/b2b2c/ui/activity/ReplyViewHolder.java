/*
 * Caches the portrait, sender, time and content views of one reply row; ReplyListAdapter stores it
 * as the row's tag.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ReplyViewHolder {
    ImageView portraitView;
    TextView addressorView;
    TextView timeView;
    TextView titleView;
    final ReplyListAdapter outer;

    ReplyViewHolder(ReplyListAdapter outer) {
        this.outer = outer;
    }
}
