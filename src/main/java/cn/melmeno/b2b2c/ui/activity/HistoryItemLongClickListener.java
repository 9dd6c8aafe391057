/*
 * Long-pressing a history row asks for confirmation and hands the chosen entry to
 * HistoryGoodsDeleteListener as the dialog's OK action.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.model.bean.HistoryGoods;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;

class HistoryItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final HistoryRecordActivity activity;

    HistoryItemLongClickListener(HistoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        //Dialog:"确认删除浏览记录"
        SingleTitleDialog dialog = SingleTitleDialog.newInstance("确认删除浏览记录？");
        HistoryGoods hisGoods = activity.historyList.get(position);
        dialog.show(activity.getSupportFragmentManager(), "");
        dialog.setOkListener(new HistoryGoodsDeleteListener(this, hisGoods));
        // Returning true consumes the long press so the row's normal click does not also fire.
        return true;
    }
}
