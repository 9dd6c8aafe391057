/*
 * Handles the edit and delete actions on a brand row by opening a dialog on the brand management
 * screen's fragment manager. Edit shows the brand's tag with an OK button that only closes the
 * dialog. Delete asks for confirmation and hands the Brand to DeleteBrandListener, which sends the
 * delete request.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleAndOkDialog;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.manage.adapter.BrandUnitClickListener;

class BrandManageItemListener implements BrandUnitClickListener {
    final BrandManageActivity activity;

    BrandManageItemListener(BrandManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBrandEdit(Brand brand, int position) {
        SingleTitleAndOkDialog dialog = SingleTitleAndOkDialog.newInstance(brand.getTag());
        dialog.show(activity.getSupportFragmentManager(), "");
        dialog.setOkListener(new DismissDialogListener(this));
    }


    @Override
    public void onBrandDelete(Brand brand, int position) {
        SingleTitleDialog dialog = SingleTitleDialog.newInstance("确定删除品牌？");
        dialog.show(activity.getSupportFragmentManager(), "");
        dialog.setOkListener(new DeleteBrandListener(this, brand));
    }
}
