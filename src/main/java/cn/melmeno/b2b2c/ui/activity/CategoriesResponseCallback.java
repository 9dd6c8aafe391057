/*
 * Handles the category list reply for CategoryActivity. A status 200 reply is parsed into a List
 * of Category, stored in the activity and added to mAdapter. A failed request, any other status or
 * a parse error empties mAdapter instead.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class CategoriesResponseCallback implements HttpCallback {
    final CategoryActivity activity;

    CategoriesResponseCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        this.activity.mAdapter.clearData();
        this.activity.hideDialog();
        ToastUtils.showToast(this.activity, R.string.failed_request_serve);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            // The TypeToken subclass keeps the generic type ListJsonBean<List<Category>> at
            // runtime, so the list elements are built as Category objects.
            ListJsonBean bean = JsonUtils.fromJson(response, (new CategoryListTypeToken(this)).getType());
            switch(bean.getStatus()) {
                case 200:
                    this.activity.categories = (List)bean.getList();
                    // Business zone and subway data are set up on every 200 reply, even when the
                    // list is null. Only showing mRbC and filling the adapter wait for a non-null
                    // list.
                    this.activity.initBusinessZoneData();
                    this.activity.initSubwayData();
                    if (this.activity.categories != null) {
                        this.activity.showView(this.activity.mRbC);
                        this.activity.mAdapter.addData(this.activity.categories);
                    }
                    break;
                default:
                    // A non-200 status clears the adapter, but categories keeps whatever it held
                    // before.
                    this.activity.mAdapter.clearData();
            }
            this.activity.hideDialog();
        } catch (Exception e) {
            this.activity.mAdapter.clearData();
            Log.w("CategoryActivity", "http][==]" + response);
            // This path hides the dialog too, as do onFailure and the success and non-200 paths.
            this.activity.hideDialog();
            e.printStackTrace();
        }

    }
}
