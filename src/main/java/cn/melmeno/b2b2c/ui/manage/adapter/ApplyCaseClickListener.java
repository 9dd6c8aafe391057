/*
 * Forwards a click on a row's apply button to the EventAdapter's mOnBtItemClickListener as
 * applyCase with the row position fixed at construction, and ignores it while that listener is
 * null.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;

class ApplyCaseClickListener implements View.OnClickListener {
    final EventAdapter adapter;
    final int position;

    ApplyCaseClickListener(EventAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The field is read at click time, so a listener assigned after the row was bound still
        // gets the call.
        if (adapter.mOnBtItemClickListener != null) {
            adapter.mOnBtItemClickListener.applyCase(position);
        }
    }
}
