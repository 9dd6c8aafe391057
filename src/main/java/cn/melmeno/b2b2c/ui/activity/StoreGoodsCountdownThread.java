package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.adapter.GroupBuyAdapter;

import app.format.DateUtils;

// Refreshes the countdown text of the visible group-buy items once a second
class StoreGoodsCountdownThread  extends Thread {
    final StoreGoodsActivity activity;

    StoreGoodsCountdownThread(StoreGoodsActivity activity) {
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
                return;
            }
            if (activity.groupBuyGoodsList != null){
                long currentTime = DateUtils.getCurrentGmtTime()/1000;
                int firstItem = activity.layoutManager.findFirstVisibleItemPosition();
                int lastItem = activity.layoutManager.findLastVisibleItemPosition();
                for(int i=0;i<activity.groupBuyGoodsList.size();i++) {
                    if (i >= firstItem&&i<=lastItem) {
                        GroupBuyAdapter.ViewHolder holder = (GroupBuyAdapter.ViewHolder) activity.mRv.findViewHolderForAdapterPosition(i);
                        String countdown = DateUtils.formatRemaining(activity.groupBuyGoodsList.get(i).getEnd_time() - currentTime);
                        activity.runOnUiThread(new CountdownTextUpdater(this, holder, countdown));
                    }
                }
            }
        }
    }
}
