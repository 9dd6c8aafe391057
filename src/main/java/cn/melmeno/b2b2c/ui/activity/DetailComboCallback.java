/*
 * Shows the combo section on DetailActivity when the combo request succeeds. The reply is parsed
 * with MixCPListTypeToken. On status 200 the section is made visible and the list is passed to
 * addComboView. Other statuses are only logged, and the section stays as it was. Parse errors are
 * logged together with the raw response body.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;
import android.view.View;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class DetailComboCallback implements HttpCallback {

    final DetailActivity parent;

    DetailComboCallback(DetailActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean listJsonBean = JsonUtils.fromJson(response,
                    new MixCPListTypeToken(this).getType());
            switch (listJsonBean.getStatus()) {
                case 200:
                    parent.mVCombo.setVisibility(View.VISIBLE);
                    List combos = (List) listJsonBean.getList();
                    parent.addComboView(combos);
                    break;
                default:
                    Log.d("DetailActivity", listJsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.e("DetailActivity", "[mix ]" + response, e);
        }
    }

}
