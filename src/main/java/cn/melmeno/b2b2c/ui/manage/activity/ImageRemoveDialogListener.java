/*
 * On the confirmation dialog's cancel action, dismisses the dialog and posts the image index in
 * arg1 to the activity's handler.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Message;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class ImageRemoveDialogListener implements BaseDialogCancelListener {

    AddSupplierGoodsActivity activity;
    int position;
    ImageRemoveDialogListener(AddSupplierGoodsActivity a, int position){
        this.activity = a;
        this.position = position;
    }
    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
        Message msg = activity.handler.obtainMessage();
        // Code 1 is the case SupplierGoodsMessageHandler handles by removing that index from
        // mSelectPath and refreshing the grid.
        msg.what = 1;
        msg.arg1 = position;
        activity.handler.sendMessage(msg);
    }
}
