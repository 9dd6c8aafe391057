/*
 * Per-second countdown step for the detail screen. Each run lowers dTime by one and reposts
 * countdownRunnable after 1000 ms while time remains. From 2 it shows 1, then shows the final text
 * at 0 and stops; at 0 or below it does nothing.
 */
package cn.melmeno.b2b2c.ui.activity;

import app.format.DateUtils;

class GroupDetailCountdownTask implements Runnable {
    final GroupDetailActivity activity;

    GroupDetailCountdownTask(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.dTime > 0) {
            activity.dTime--;
            if (activity.dTime <= 0) {
                activity.mGCountdown.setText("团购" + DateUtils.formatRemaining(activity.dTime));
            } else {
                activity.mGCountdown.setText(DateUtils.formatRemaining(activity.dTime));
                activity.mGCountdown.postDelayed(activity.countdownRunnable, 1000);
            }
        }
    }
}
