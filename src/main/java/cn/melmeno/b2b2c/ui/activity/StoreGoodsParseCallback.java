/*
 * Passes the body of a StoreGoodsActivity request to the activity's parse method and reports
 * problems to the user. A network failure shows failed_request_serve, and an exception thrown
 * while parsing shows failed_parse_data.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.R;

import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class StoreGoodsParseCallback implements HttpCallback {
    final StoreGoodsActivity activity;

    StoreGoodsParseCallback(StoreGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request c, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(this.activity, this.activity.getString(R.string.failed_request_serve));
        this.activity.mRefreshV.endLoadingMore();
        this.activity.mRefreshV.endRefreshing();
    }

    @Override
    public void onResponse(String body) {
        try {
            this.activity.parse(body);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(this.activity, this.activity.getString(R.string.failed_parse_data));
        } finally {
            this.activity.mRefreshV.endLoadingMore();
            this.activity.mRefreshV.endRefreshing();
        }
    }
}
