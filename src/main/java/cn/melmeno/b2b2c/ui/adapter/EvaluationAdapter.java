/*
 * Shows a list of evaluations, binding the buyer name, time, comment and star rating into
 * item_evaluation_list rows. addAllData replaces the whole list and cleanData empties it, and each
 * is followed by a full refresh. Each row gets a click listener, an EvaluationItemClickListener
 * that carries the row's position.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Evaluation;

import app.format.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationViewHolder> {

    private final LayoutInflater mInflater;
    private List<Evaluation> evaluations;

    /**
     * Has no default: stays null until setOnClickItemListener is called.
     */
    ItemClickListener mOnClickItemListener;

    public EvaluationAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        evaluations = new ArrayList<>();
    }

    /**
     * Copies the given items into the adapter's own list; a null list makes addAll throw.
     */
    public void addAllData(List<Evaluation> data) {
        evaluations.clear();
        evaluations.addAll(data);
        notifyDataSetChanged();
    }

    public void cleanData() {
        evaluations.clear();
        notifyDataSetChanged();
    }

    @Override
    public EvaluationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_evaluation_list, parent, false);
        return new EvaluationViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(EvaluationViewHolder holder, int position) {
        Evaluation evaluation = evaluations.get(position);

        holder.mName.setText(evaluation.getBuyer_name());
        // Seconds are scaled to milliseconds in long arithmetic and shifted by the default zone's
        // raw offset, which leaves out daylight saving: 3600 in a UTC+8 zone gives 3,600,000 +
        // 28,800,000 = 32,400,000.
        String time = DateUtils.formatDateTime(evaluation.getEvaluation_time() * 1000L + TimeZone.getDefault().getRawOffset());
        holder.mTime.setText(time);
        holder.mContent.setText(evaluation.getComment());
        holder.ratingBar.setRating(evaluation.getEvaluation());

        holder.itemView.setOnClickListener(new EvaluationItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return evaluations.size();
    }

    public void setOnClickItemListener(ItemClickListener l) {
        mOnClickItemListener = l;
    }
}
