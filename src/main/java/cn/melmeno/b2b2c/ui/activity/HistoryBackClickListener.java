/*
 * Closes the history screen when its back button is tapped.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

/**
 * 返回按钮监听
 */
class HistoryBackClickListener implements View.OnClickListener {
    final HistoryRecordActivity activity;

    HistoryBackClickListener(HistoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
