/*
 * Click handler for a refund row's first button. It reports the row position through onFirstClick
 * on the adapter's listener and does nothing when none is set.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class RefundListFirstClickListener implements View.OnClickListener {
    final RefundListAdapter adapter;
    final int position;

    RefundListFirstClickListener(RefundListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnBtItemClickListener != null) {
            adapter.mOnBtItemClickListener.onFirstClick(position);
        }
    }
}
