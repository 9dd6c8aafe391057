/*
 * Confirm action of the brand delete dialog: it closes the dialog, shows the loading view and
 * sends the drop request, whose reply DeleteBrandCallback handles.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;
import cn.melmeno.b2b2c.ui.dialog.BaseDialogCancelListener;

import app.http.HttpClient;

class DeleteBrandListener implements BaseDialogCancelListener {
    final BrandManageItemListener outer;
    final Brand brand;

    DeleteBrandListener(BrandManageItemListener outer, Brand brand) {
        this.outer = outer;
        this.brand = brand;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
        // 删除品牌接口请求
        outer.activity.showView(outer.activity.vLoad);
        // The user id is read from saved preferences and falls back to -1 when no user_id is
        // stored; the request runs asynchronously.
        HttpClient.getAsync(ApiUrls.brandDropUrl(brand.getBrand_id(), NSApplication.infoPrefs.getInt("user_id", -1)), new DeleteBrandCallback(this));
    }
}
