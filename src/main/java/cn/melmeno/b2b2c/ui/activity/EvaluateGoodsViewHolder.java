/*
 * Holds the widgets of one goods row on the evaluate screen (image, name, count, price, rating
 * bar, grade text and comment box) plus the adapter that created it.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import zyz.custom.view.SquareImageView;

class EvaluateGoodsViewHolder {
    final EvaluateGoodsAdapter adapter;

    EvaluateGoodsViewHolder(EvaluateGoodsAdapter adapter) {
        this.adapter = adapter;
    }

    SquareImageView goodsImage;
    TextView nameView;
    TextView countView;
    TextView priceView;
    public RatingBar ratingBar;
    TextView gradeView;
    EditText commentEdit;
}
