/*
 * Finishes CertificationPersonageActivity when the success dialog calls onCancel on this OK
 * listener. The activity is reached through the owning PersonCommitCallback.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class PersonDialogDismissListener implements BaseDialogCancelListener {
    final PersonCommitCallback owner;

    PersonDialogDismissListener(PersonCommitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        this.owner.activity.finish();
    }
}
