/*
 * Holder for a filter choice row, finding its single text view once at creation.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class GoodsListSecondViewHolder extends RecyclerView.ViewHolder {

    /**
     * Owning adapter, stored but not read within this class.
     */
    final GoodsListSecondAdapter adapter;
    TextView tv;

    public GoodsListSecondViewHolder(GoodsListSecondAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        tv = (TextView) itemView.findViewById(R.id.tv);
    }
}
