/*
 * Holds one row's title view and, in the list role only, its nested grid; the adapter assigns both
 * fields after construction.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class TuanCategoryViewHolder extends RecyclerView.ViewHolder {

    final TuanCategoryAdapter adapter;
    RecyclerView mRv;
    TextView mtv;

    public TuanCategoryViewHolder(TuanCategoryAdapter adapter,View itemView) {
        super(itemView);
        this.adapter=adapter;
    }
}
