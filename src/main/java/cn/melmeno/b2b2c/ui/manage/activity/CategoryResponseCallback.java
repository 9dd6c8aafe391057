/*
 * Handles the category list response for the category picker. A 200 status replaces oList with the
 * parsed top-level categories and refreshes the first-column adapter; any other status shows the
 * server's message as a toast. The loading view vLoad is hidden on every outcome: success, parse
 * error or network failure.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;

import java.io.IOException;
import java.util.List;

class CategoryResponseCallback implements HttpCallback {
    final AddGoodsSeclectCateActivity activity;

    CategoryResponseCallback(AddGoodsSeclectCateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // A subclass of TypeToken is needed so the nested generic type survives erasure and
            // Gson knows to build Category elements.
            ListJsonBean<List<Category>> listJsonBean = JsonUtils.fromJson(
                    response, new CategoryListTypeToken(this).getType());

            if (listJsonBean.getStatus() == 200) {
                // Clearing before addAll makes each response replace the list rather than append
                // duplicates.
                activity.oList.clear();
                activity.oList.addAll(listJsonBean.getList());
                activity.oAdapter.setCategories(activity.oList);
                activity.oAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast(activity, listJsonBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Running this in finally hides the spinner even when parsing throws.
            activity.vLoad.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException e) {
        e.printStackTrace();
        activity.vLoad.setVisibility(View.GONE);
    }
}
