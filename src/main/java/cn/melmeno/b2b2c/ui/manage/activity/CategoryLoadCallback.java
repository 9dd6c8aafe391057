/*
 * Fetches the shop's goods categories and turns the returned list into a RegionSelectView picker
 * stored in activity.cpView, with the activity as its selection listener. The reply status is not
 * checked. Network failures and parse errors only print a trace and leave cpView as it was;
 * CategoryItemClickListener tests cpView for null before opening its popup.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.widget.RegionSelectView;

import java.io.IOException;
import java.util.List;

class CategoryLoadCallback implements HttpCallback {
    AddSupplierGoodsActivity activity;

    CategoryLoadCallback(AddSupplierGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            //解析
            ListJsonBean<List<Category>> restfulResult = JsonUtils.fromJson(response, new SupplierCategoryListTypeToken(this).getType());
            List<Category> list = restfulResult.getList();
            //获取店铺经营的商品类 设置点击监听
            activity.cpView = new RegionSelectView(activity, list);
            activity.cpView.setOnSelectListener(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
