/*
 * Handles a long press on a favourite by showing a confirm dialog. The dialog's OK action removes
 * the item at that position.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;

class CollectItemLongClickListener implements IndexCheckedPredicate {

    final CollectActivity activity;

    CollectItemLongClickListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isIndexChecked(final int position) {
        final SingleTitleDialog dialog = SingleTitleDialog.newInstance("移出收藏");
        // The listener is attached right after show. The removal itself happens in
        // DeleteConfirmListener.
        dialog.show(activity.getSupportFragmentManager(), "");
        dialog.setOkListener(new DeleteConfirmListener(this, position));
        // Always returns true once the dialog is shown.
        return true;
    }
}
