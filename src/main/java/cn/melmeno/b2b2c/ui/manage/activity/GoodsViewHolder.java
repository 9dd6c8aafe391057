/*
 * Holds the looked-up views of one evaluation goods row so EvaluateGoodsAdapter can rebind a
 * recycled row without searching its views again.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import zyz.custom.view.SquareImageView;

class GoodsViewHolder {
    SquareImageView goodsImage;
    TextView nameView;
    TextView countView;
    TextView priceView;
    RatingBar ratingBar;
    TextView gradeView;
    EditText commentEdit;
    final EvaluateGoodsAdapter outer;

    GoodsViewHolder(EvaluateGoodsAdapter outer) {
        this.outer = outer;
    }
}
