/*
 * Forwards a click on a group-buy row to the adapter's item listener with the position fixed at
 * construction; a null listener makes the click do nothing.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class GroupBuyItemClickListener implements View.OnClickListener {

    final GroupBuyAdapter adapter;
    final int position;

    GroupBuyItemClickListener(GroupBuyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnClickItemListener != null) {
            adapter.mOnClickItemListener.onClickItem(position);
        }
    }
}
