/*
 * Runs the add-goods screen's list and scroll updates on its Handler, chosen by msg.what. The
 * delete dialogs post messages with an index in arg1, and the spec-name listener posts 0 to
 * scroll.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Handler;
import android.os.Message;

class AddGoodsHandlerCallback implements Handler.Callback {

    final AddGoodsActivity activity;

    AddGoodsHandlerCallback(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // 删除商品图片
            case 1:
                // arg1 is the position that DeleteItemDialogListener put into the message.
                activity.mSelectPath.remove(msg.arg1);
                activity.gvImgAdapter.setData(activity.mSelectPath);
                activity.gvImgAdapter.notifyDataSetChanged();
                break;

            // 下滑到底部
            case 0:
                int bottom = activity.vLlAddSpec.getBottom();
                activity.mSv.scrollTo(0, bottom - activity.mSv.getHeight());
                break;

            // 删除商品分类
            case AddGoodsActivity.REMOVE_CATEGORY:
                int position = msg.arg1;
                // The same index is removed from the category names, their ids and the grid, so
                // all three stay aligned.
                activity.categorys.remove(position);
                activity.cateIds.remove(position);
                activity.gvCategoryAdapter.removeItem(position);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
