/*
 * Holds the image, name and price views of one history row, along with a reference to the adapter
 * that created it.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.widget.TextView;

import zyz.custom.view.SquareImageView;

class HistoryGoodsViewHolder {
    final HistoryGoodsAdapter adapter;
    SquareImageView image;
    TextView name;
    TextView price;

    HistoryGoodsViewHolder(HistoryGoodsAdapter adapter) {
        this.adapter = adapter;
    }

}
