/*
 * OK action for the brand edit dialog opened by BrandManageItemListener; it only dismisses the
 * dialog and changes no data.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class DismissDialogListener implements BaseDialogCancelListener {
    final BrandManageItemListener outer;

    DismissDialogListener(BrandManageItemListener outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
    }
}
