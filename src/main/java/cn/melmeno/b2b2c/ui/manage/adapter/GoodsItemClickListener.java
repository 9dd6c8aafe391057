/*
 * Handles a tap on a whole goods row by reporting the position bound at creation to SGMAdapter's
 * mOnClickItemListener, if one is set.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;

class GoodsItemClickListener implements View.OnClickListener {
    final SGMAdapter adapter;
    final int position;

    GoodsItemClickListener(SGMAdapter sgmAdapter, int position) {
        this.adapter = sgmAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnClickItemListener != null) {
            adapter.mOnClickItemListener.onClickItem(position);
        }
    }
}
