/*
 * Click handler that tells the refund image adapter to remove the entry at the bound position,
 * with no listener check.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class RefundImageRemoveListener implements View.OnClickListener {
    final RefundImgAdapter adapter;
    final int position;

    RefundImageRemoveListener(RefundImgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.removePosition(position);
    }
}
