/*
 * Finishes a consultation delete from the dialog opened on long press: the action calls
 * onDelMsgSuccess on the activity and then closes the dialog. Though the method is named onCancel,
 * it is registered as the dialog's OK listener.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class ConsultDeleteConfirmListener implements BaseDialogCancelListener {

    final ConsultItemLongClickListener parent;

    ConsultDeleteConfirmListener(ConsultItemLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        parent.activity.onDelMsgSuccess();
        dialog.dismiss();
    }

}
