/*
 * Forwards a row click to the ManageAdapter's mOnClickItemListener with the position captured at
 * construction, and ignores it while that listener is null.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;

class ManageItemClickListener implements View.OnClickListener {
    final ManageAdapter adapter;
    final int position;

    ManageItemClickListener(ManageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnClickItemListener != null) {
            adapter.mOnClickItemListener.onClickItem(position);
        }
    }
}
