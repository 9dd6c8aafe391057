/*
 * Deletes a picked goods photo through the add-goods handler when the dialog's cancel action
 * fires.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Message;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

/**
 * 删除添加的商品图片
 *
 */
class DeleteItemDialogListener implements BaseDialogCancelListener {

    final int position;
    final AddGoodsActivity activity;

    DeleteItemDialogListener(AddGoodsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        // The dialog closes first; message 1 then makes AddGoodsHandlerCallback remove the photo
        // at this position.
        dialog.dismiss();

        Message msg = activity.handler.obtainMessage();
        msg.what = 1;
        msg.arg1 = position;
        activity.handler.sendMessage(msg);
    }
}
