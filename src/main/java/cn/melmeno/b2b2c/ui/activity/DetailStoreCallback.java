/*
 * Fills in the store name on DetailActivity from the store reply, which is parsed with
 * DetailStoreTypeToken. Only the first StoreInfo of a status-200 reply is used, and it is kept in
 * the store field. Other statuses are only logged.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class DetailStoreCallback implements HttpCallback {

    final DetailActivity parent;
    private StoreInfo store;

    DetailStoreCallback(DetailActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean<List<StoreInfo>> listJsonBean = JsonUtils.fromJson(response,
                    new DetailStoreTypeToken(this).getType());
            if (listJsonBean.getStatus() == 200) {
                // An empty list throws here and is caught, leaving the store label unchanged.
                store = listJsonBean.getList().get(0);
                parent.mTvStore.setText(store.getStore_name());
            } else {
                Log.i("DetailActivity", listJsonBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
