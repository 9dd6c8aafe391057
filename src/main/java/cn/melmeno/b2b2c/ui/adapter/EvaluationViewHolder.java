/*
 * Holds the four views of an evaluation row, found once per inflated view so that binding only
 * sets their contents.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class EvaluationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Owning adapter, stored but not read within this class.
     */
    final EvaluationAdapter adapter;

    TextView mName;
    TextView mTime;
    TextView mContent;
    /**
     * Set from the evaluation score through setRating.
     */
    RatingBar ratingBar;

    public EvaluationViewHolder(EvaluationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        mName = (TextView) itemView.findViewById(R.id.item_tv_user_name);
        mTime = (TextView) itemView.findViewById(R.id.item_tv_eva_time);
        mContent = (TextView) itemView.findViewById(R.id.item_tv_eva_content);
        ratingBar = (RatingBar) itemView.findViewById(R.id.item_rb_eva);
    }
}
