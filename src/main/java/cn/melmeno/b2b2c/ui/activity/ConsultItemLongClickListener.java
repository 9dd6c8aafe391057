/*
 * On a long press, stores the consultation's msg_id in the shared activity field, then opens a
 * confirmation dialog whose OK action goes to ConsultDeleteConfirmListener.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.adapter.ItemLongClickListener;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;

class ConsultItemLongClickListener implements ItemLongClickListener {

    final ConsultActivity activity;

    ConsultItemLongClickListener(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(int position) {
        if (activity.messageInfos != null) {
            activity.msg_id = activity.messageInfos.get(position).getMsg_id();
            SingleTitleDialog singleTitleDialog = SingleTitleDialog.newInstance("确定删除该条咨询？");
            singleTitleDialog.show(activity.getSupportFragmentManager(), "");
            singleTitleDialog.setOkListener(new ConsultDeleteConfirmListener(
                    ConsultItemLongClickListener.this));
            // Returning true consumes the long press; false is returned when no list is loaded, so
            // the press is not handled.
            return true;
        }
        return false;
    }

}
