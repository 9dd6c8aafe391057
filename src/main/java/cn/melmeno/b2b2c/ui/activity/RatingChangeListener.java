/*
 * Records a star rating for one goods row: the rating is cut to a whole number, shown as a grade
 * word in the row's holder, and stored as the evaluation of the CommentBean at this position.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final EvaluateGoodsAdapter adapter;
    final EvaluateGoodsViewHolder holder;
    final int position;

    RatingChangeListener(EvaluateGoodsAdapter adapter, EvaluateGoodsViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
        int grade = (int) rating;
        // One star shows the bad label, two the neutral and three the good; other values leave the
        // label as it was but are still stored, so 4.5 stars becomes 4 and is saved.
        switch (grade) {
            case 1:
                holder.gradeView.setText("差评");
                break;

            case 2:
                holder.gradeView.setText("中评");
                break;

            case 3:
                holder.gradeView.setText("好评");
                break;
        }
        adapter.activity.list.get(position).setEvaluation(grade);
    }
}
