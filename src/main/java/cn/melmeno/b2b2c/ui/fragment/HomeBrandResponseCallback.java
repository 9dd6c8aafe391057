package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.http.callback.HttpCallback;
import okhttp3.Request;
import app.format.JsonUtils;

import java.io.IOException;
import java.util.List;

/**
 * Fills the brand grid, then goes on to load the goods page in every case.
 */
class HomeBrandResponseCallback implements HttpCallback {
    final HomeFragment fragment;

    HomeBrandResponseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        fragment.firstStart = false;
        fragment.hideView(fragment.loadView);
    }

    @Override
    public void onResponse(String content) {
        try {
            ListJsonBean<List<Brand>> listJsonBean = JsonUtils.fromJson(content, new BrandTypeToken(this).getType());
            if (listJsonBean.getStatus() == 200) {
                // Kept on the fragment because BrandClickListener reads brandList by position.
                fragment.brandList = listJsonBean.getList();
                fragment.brandAdapter.setData(fragment.brandList);
                fragment.brandAdapter.notifyDataSetChanged();
            } else {
                Log.w("HomeFragment", listJsonBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            fragment.hideView(fragment.loadView);
            fragment.firstStart = true;
        }
    }
}
