/*
 * Runs when the dialog's cancel callback fires. It dismisses the dialog, then sends an async drop
 * request for the activity's msg_id in the "inbox" box, answered by DeleteResponseCallback.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

import app.http.HttpClient;

/**
 * 删除信息
 */
class MessageDeleteConfirmListener implements BaseDialogCancelListener {
    final MessageItemLongClickListener outer;

    MessageDeleteConfirmListener(MessageItemLongClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
        // The user id is read from infoPrefs, and -1 is sent when none is stored.
        String url = ApiUrls.messageDropUrl("inbox", NSApplication.infoPrefs.getInt("user_id", -1), outer.activity.msg_id);
        HttpClient.getAsync(url, new DeleteResponseCallback(this));
    }
}
