/*
 * Handles the category-list response for EventActivity. On status 200 it stores the list on the
 * activity and refreshes the first-level adapter. When a real first-level entry is selected, it
 * also refreshes the second-level adapter. Other statuses and network failures change nothing, and
 * parse errors log the raw body.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

class CategoryListCallback implements HttpCallback {
    final EventActivity activity;

    CategoryListCallback(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            // The Type comes from a TypeToken subclass so Gson can deserialize the nested
            // ListJsonBean<List<Category>> shape, which a class literal cannot express.
            Type type = new EventCategoryListTypeToken(this).getType();
            ListJsonBean<List<Category>> bean = JsonUtils.fromJson(result, type);

            switch (bean.getStatus()) {
                case 200:
                    activity.categories = bean.getList();

                    // 一级列表刷新
                    activity.firstCategoryAdapter.addData(activity.categories);
                    activity.firstCategoryAdapter.setSelectedPosition(activity.mFirstCategoryPosition);
                    // 二级列表刷新
                    if (activity.mFirstCategoryPosition > 0) {
                        List<Category> secondCategories = activity.categories
                                .get(activity.mFirstCategoryPosition - 1).getList();
                        if (secondCategories != null) {
                            activity.secondCategoryAdapter.addData(secondCategories);
                            activity.secondCategoryAdapter.setSelectedPosition(activity.mSecondCategoryPosition);
                        } else {
                            // A selected first-level entry without children leaves the
                            // second-level list empty.
                            activity.secondCategoryAdapter.clearData();
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Logs the raw body, so a malformed reply can be inspected.
            Log.w("EventActivity", "http][==]" + result);
            e.printStackTrace();
        }

    }
}
