/*
 * Turns a row's position change into a delete prompt by showing a single-title confirmation dialog
 * and attaching a DeleteConfirmCallback that carries that position, so the row is only acted on
 * once the user confirms.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.manage.goods.PositionChangeListener;

class DeleteGoodsListener implements PositionChangeListener {

    final YetStockFragment fragment;

    DeleteGoodsListener(YetStockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChange(int position) {
        SingleTitleDialog dialog = SingleTitleDialog.newInstance("确定删除该商品？");
        dialog.show(fragment.getFragmentManager(), "");
        dialog.setOkListener(new DeleteConfirmCallback(DeleteGoodsListener.this, position));
    }
}
