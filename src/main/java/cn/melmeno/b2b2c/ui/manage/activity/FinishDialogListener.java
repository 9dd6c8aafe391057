/*
 * Dialog OK action that dismisses the dialog and then finishes the activity held by the
 * AddBrandSubmitCallback passed in, closing that screen.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class FinishDialogListener implements BaseDialogCancelListener {
    final AddBrandSubmitCallback callback;

    FinishDialogListener(AddBrandSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
        callback.activity.finish();
    }
}
