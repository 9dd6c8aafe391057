/*
 * Decides whether CategoryActivity shows its region tab mRbB. A status 200 reply with a non-null
 * list stores it and shows the tab. A null list or another status hides mRbB and gives mRbC the
 * middle tab background, and the dialog is hidden in every case.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class RegionsResponseCallback implements HttpCallback {
    final CategoryActivity activity;

    RegionsResponseCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        this.activity.hideDialog();
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(response, (new RegionListTypeToken(this)).getType());
            switch(bean.getStatus()) {
                case 200:
                    this.activity.regions = (List)bean.getList();
                    if (this.activity.regions != null) {
                        this.activity.showView(this.activity.mRbB);
                    } else {
                        this.activity.hideView(this.activity.mRbB);
                        // With mRbB hidden, mRbC takes the middle background. The default branch
                        // repeats both steps.
                        this.activity.mRbC.setBackgroundResource(R.drawable.tab_layout_middle_background);
                    }
                    break;
                default:
                    this.activity.hideView(this.activity.mRbB);
                    this.activity.mRbC.setBackgroundResource(R.drawable.tab_layout_middle_background);
            }
        } catch (Exception e) {
            // A parse error only logs the raw reply and leaves both tabs as they were.
            Log.w("CategoryActivity", "http][==]" + response);
            e.printStackTrace();
        } finally {
            this.activity.hideDialog();
        }

    }
}
