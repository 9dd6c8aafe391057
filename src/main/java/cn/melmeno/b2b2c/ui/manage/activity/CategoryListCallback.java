/*
 * Handles the goods-category reply for the add-goods screen. The reply is parsed into a Category
 * list, which builds a new RegionSelectView on the activity with the activity as its select
 * listener. Network failures are only printed.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.widget.RegionSelectView;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

/**
 * 商品分类
 *
 */
class CategoryListCallback implements HttpCallback {

    final AddGoodsActivity activity;

    CategoryListCallback(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {

            // The TypeToken subclass keeps the List<Category> element type, which a plain class
            // literal would lose.
            ListJsonBean<List<Category>> bean = JsonUtils.fromJson(response, new CategoryPopupTypeToken(
                    CategoryListCallback.this).getType());
            List<Category> data = bean.getList();

            // A parse error or a null bean goes to the catch, so cpView keeps its earlier value.
            activity.cpView = new RegionSelectView(activity, data);
            activity.cpView.setOnSelectListener(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
