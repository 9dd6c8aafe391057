/*
 * Records the star rating chosen for one goods row in that row's comment bean and shows a matching
 * grade label beside the stars.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final EvaluateGoodsAdapter outer;
    final GoodsViewHolder holder;
    final int position;

    RatingChangeListener(EvaluateGoodsAdapter outer, GoodsViewHolder holder, int position) {
        this.outer = outer;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating is truncated, e.g. 2.5 becomes 2. Values 1, 2 and 3 set the poor, neutral and
        // good labels, while 0 or higher values leave the label unchanged but are still stored.
        int count = (int) rating;
        switch (count) {
            case 1:
                holder.gradeView.setText("差评");
                break;
            case 2:
                holder.gradeView.setText("中评");
                break;
            case 3:
                holder.gradeView.setText("好评");
                break;
            default:
                break;
        }
        outer.activity.list.get(position).setEvaluation(count);
    }
}
