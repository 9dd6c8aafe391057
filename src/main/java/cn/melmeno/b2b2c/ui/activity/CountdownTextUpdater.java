/*
 * Runnable that writes a prepared countdown string into a GroupBuyAdapter row's countdown text
 * view, skipping the write if the holder or its view is null.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.adapter.GroupBuyAdapter.ViewHolder;

class CountdownTextUpdater implements Runnable {

    final StoreGoodsCountdownThread countdownThread;
    final ViewHolder holder;
    final String text;
    CountdownTextUpdater(StoreGoodsCountdownThread countdownThread, ViewHolder holder, String text) {
        this.countdownThread = countdownThread;
        this.holder = holder;
        this.text = text;
    }
    public void run() {
        if (holder != null && holder.mTvCountdown!= null){
            holder.mTvCountdown.setText(text);
        }
    }
}
