/*
 * Sets one row's countdown text on the UI thread. The holder is null when the row had no laid-out
 * view at lookup time, so the null checks skip it.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.adapter.GroupBuyAdapter;

class GroupBuyCountdownUpdater implements Runnable {
    final GroupBuyCountdownThread thread;
    final GroupBuyAdapter.ViewHolder holder;
    final String text;

    GroupBuyCountdownUpdater(GroupBuyCountdownThread thread, GroupBuyAdapter.ViewHolder holder, String text) {
        this.thread = thread;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void run() {
        if (null!=holder && null!=holder.mTvCountdown) holder.mTvCountdown.setText(text);
    }
}
