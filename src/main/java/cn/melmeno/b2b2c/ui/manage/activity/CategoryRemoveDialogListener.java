/*
 * When the confirmation dialog reports its cancel action, posts a REMOVE_CATEGORY message to the
 * activity's handler with the category position in arg1.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Message;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class CategoryRemoveDialogListener implements BaseDialogCancelListener {

    AddSupplierGoodsActivity activity;
    int position;
    CategoryRemoveDialogListener(AddSupplierGoodsActivity a, int position){
        this.activity = a;
        this.position = position;
    }
    @Override
    public void onCancel(BaseDialog dialog) {
        // obtainMessage ties the message to this handler, so the removal runs later on that
        // handler's turn rather than inside the dialog callback.
        Message msg = activity.handler.obtainMessage();
        msg.what = AddSupplierGoodsActivity.REMOVE_CATEGORY;
        msg.arg1 = position;
        activity.handler.sendMessage(msg);
    }
}
