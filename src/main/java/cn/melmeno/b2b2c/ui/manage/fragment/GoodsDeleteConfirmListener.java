/*
 * OK handler of the goods-delete dialog: it dismisses the dialog, then passes the stored list
 * position to the fragment's loadGoodsPage.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

class GoodsDeleteConfirmListener implements BaseDialogCancelListener {
    final GoodsDeleteClickListener parent;
    /**
     * Index in the goods list, captured when the dialog was opened.
     */
    final int position;

    GoodsDeleteConfirmListener(GoodsDeleteClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
        parent.fragment.loadGoodsPage(position);
    }
}
