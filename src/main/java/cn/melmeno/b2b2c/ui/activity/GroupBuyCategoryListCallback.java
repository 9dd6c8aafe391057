/*
 * Loads the group-buy category tree into the activity's two category lists. On status 200 the
 * whole list becomes the activity's categories and fills the first-level adapter, keeping its
 * selected position. If a first-level position above zero is selected, the second-level adapter is
 * filled from that category's children, or cleared when it has none. Failures are only logged, and
 * parse errors are logged together with the raw body.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import java.io.IOException;
import java.util.List;

class GroupBuyCategoryListCallback implements HttpCallback {

    final GroupBuyListActivity activity;

    GroupBuyCategoryListCallback(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean<List<Category>> jsonBean = JsonUtils.fromJson(response, new GroupBuyCategoryListTypeToken(this).getType());
            switch (jsonBean.getStatus()) {
                case 200: {
                    activity.categories = jsonBean.getList();
                    activity.firstCategoryAdapter.addData(activity.categories);
                    activity.firstCategoryAdapter.setSelectedPosition(activity.mFirstCategoryPosition);
                    // First-level positions are offset by one from the list: position p reads
                    // categories[p - 1], so p = 2 reads the second category, and p = 0 loads no
                    // children at all.
                    if (activity.mFirstCategoryPosition > 0) {
                        Category parentCategory = activity.categories.get(activity.mFirstCategoryPosition - 1);
                        List<Category> categories = parentCategory.getList();
                        if (categories != null) {
                            activity.secondCategoryAdapter.addData(categories);
                            activity.secondCategoryAdapter.setSelectedPosition(activity.mSecondCategoryPosition);
                        } else {
                            activity.secondCategoryAdapter.clearData();
                        }
                    }

                }

            }
        } catch (Exception e) {
            Log.w("GroupBuyListActivity", "http][==]" + response);
            e.printStackTrace();
        }
    }
}
