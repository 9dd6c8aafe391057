/*
 * Handles the category reply for the choose-goods screen. It parses the list and builds a
 * RegionSelectView on AddChooseGoodsActivity, with the activity as the select listener. Network
 * failures are only printed.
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

class ChooseGoodsCategoryCallback implements HttpCallback {
    final AddChooseGoodsActivity activity;

    ChooseGoodsCategoryCallback(AddChooseGoodsActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            // The token subclass carries the generic element type into Gson.
            ListJsonBean<List<Category>> bean = JsonUtils.fromJson(response, new CategoryChooseTypeToken(
                    ChooseGoodsCategoryCallback.this).getType());
            List<Category> data = bean.getList();

            // Each successful reply replaces any earlier cpView; a parse failure leaves it
            // untouched.
            activity.cpView = new RegionSelectView(activity, data);
            activity.cpView.setOnSelectListener(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
