/*
 * Background ticker that once a second formats the time left for each group-buy row currently
 * visible in the list. It posts the text to the UI thread, since views may only be changed there.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.adapter.GroupBuyAdapter;

import app.format.DateUtils;

class GroupBuyCountdownThread extends Thread {
    final GroupBuyListActivity activity;

    GroupBuyCountdownThread(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Ends when the screen interrupts it at destroy. It also waits while the list is not yet
        // loaded, rather than spinning.
        while (!isInterrupted()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Sleep clears the interrupt flag when it throws, so this return is what ends the
                // loop.
                return;
            }
            if (activity.groupBuyGoodsList != null) {
                // The current time is scaled by 1000 before it is subtracted from each end time:
                // an end of 5000 with a scaled now of 4940 gives 60.
                long dTime = DateUtils.getCurrentGmtTime()/1000;
                int first = activity.layoutManager.findFirstVisibleItemPosition();
                int last = activity.layoutManager.findLastVisibleItemPosition();
                for (int i=0; i< activity.groupBuyGoodsList.size(); i++) {
                    if (i>=first && i<=last) {
                        final GroupBuyAdapter.ViewHolder vh = (GroupBuyAdapter.ViewHolder) activity.mRv.findViewHolderForAdapterPosition(i);
                        final String cmText = DateUtils.formatRemaining(activity.groupBuyGoodsList.get(i).getEnd_time()-dTime);
                        activity.runOnUiThread(new GroupBuyCountdownUpdater(this, vh, cmText));
                    }
                }
            }
        }
    }
}
