/*
 * Runs AddSupplierGoodsActivity's deferred UI work by message code: 0 scrolls to the add-spec
 * area, 1 removes the selected image at arg1, and REMOVE_CATEGORY removes the category at arg1.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Handler;
import android.os.Message;

class SupplierGoodsMessageHandler implements Handler.Callback {
    AddSupplierGoodsActivity activity;
    SupplierGoodsMessageHandler(AddSupplierGoodsActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 0:
                // Scrolls so that vLlAddSpec's bottom edge meets the bottom of the scroll view; a
                // bottom of 1500 and a height of 800 give scrollTo(0, 700).
                int bottom = activity.vLlAddSpec.getBottom();
                //滚动到加载规格布局
                activity.mSv.scrollTo(0,bottom - activity.mSv.getHeight());
                break;
            case 1:
                int which = msg.arg1;
                activity.mSelectPath.remove(which);
                activity.gvImgAdapter.setData(activity.mSelectPath);
                activity.gvImgAdapter.notifyDataSetChanged();
                break;
            case AddSupplierGoodsActivity.REMOVE_CATEGORY:
                int index = msg.arg1;
                // categorys and cateIds are removed at the same index, so the two lists must stay
                // aligned.
                activity.categorys.remove(index);
                //移除对应id
                activity.cateIds.remove(index);
                activity.gvCategoryAdapter.removeItem(index);
                break;
            default:break;
        }
        // Returning false lets the Handler's own handleMessage also run.
        return false;
    }
}
