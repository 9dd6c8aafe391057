/*
 * Deletes every stored history entry, then reloads the screen's data and invalidates its adapter
 * so the list is rebuilt from the cleared store.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

import cn.melmeno.b2b2c.model.history.HistoryGoodsDao;

class HistoryClearClickListener implements View.OnClickListener {
    final HistoryRecordActivity activity;

    HistoryClearClickListener(HistoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HistoryGoodsDao.clearAll();
        activity.refreshView();
        activity.adapter.notifyDataSetInvalidated();
    }
}
