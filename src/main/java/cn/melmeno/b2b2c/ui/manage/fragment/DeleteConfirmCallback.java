/*
 * Runs after the user confirms the delete prompt raised by DeleteGoodsListener: it closes the
 * dialog and passes the stored row position to the fragment's loadStockPage.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class DeleteConfirmCallback implements BaseDialogCancelListener {

    final DeleteGoodsListener parent;
    final int position;

    DeleteConfirmCallback(DeleteGoodsListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
        parent.fragment.loadStockPage(position);
    }
}
