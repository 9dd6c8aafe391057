/*
 * On the dialog's cancel action, closes the dialog and posts a what 1 message with the image
 * position in arg1. ActivityHandlerCallback turns that message into removing the entry from
 * mSelectPath.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Message;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class RemoveImageDialogListener implements BaseDialogCancelListener {
    final AddGroupBuyActivity activity;
    final int position;

    RemoveImageDialogListener(AddGroupBuyActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
        Message msg = activity.handler.obtainMessage();
        msg.what = 1;
        msg.arg1 = position;
        activity.handler.sendMessage(msg);
    }

}
