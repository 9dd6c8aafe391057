/*
 * Starts goods deletion for a list position. It shows a dialog asking whether to delete the item
 * and registers a GoodsDeleteConfirmListener, which carries that position, as the dialog's OK
 * listener.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.manage.goods.PositionChangeListener;

class GoodsDeleteClickListener implements PositionChangeListener {
    final GoodsListFragment fragment;

    GoodsDeleteClickListener(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChange(int i) {
        SingleTitleDialog dialog = SingleTitleDialog.newInstance("确定删除该商品？");
        dialog.show(fragment.getFragmentManager(), "");
        dialog.setOkListener(new GoodsDeleteConfirmListener(this, i));
    }

}
