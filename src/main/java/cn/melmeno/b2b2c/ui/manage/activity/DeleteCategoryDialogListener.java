/*
 * Posts a REMOVE_CATEGORY message carrying the category index, so the removal runs through the
 * add-goods handler when the dialog's cancel action fires.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Message;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class DeleteCategoryDialogListener implements BaseDialogCancelListener {

    final int position;
    final AddGoodsActivity activity;

    DeleteCategoryDialogListener(AddGoodsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCancel(BaseDialog dialog) {

        // obtainMessage returns a pooled Message already bound to this handler.
        Message msg = activity.handler.obtainMessage();
        msg.what = AddGoodsActivity.REMOVE_CATEGORY;
        msg.arg1 = position;
        activity.handler.sendMessage(msg);
    }
}
