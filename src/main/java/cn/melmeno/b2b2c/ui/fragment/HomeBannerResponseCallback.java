package cn.melmeno.b2b2c.ui.fragment;

import android.util.Log;

import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Banner;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import app.custom.widget.BannerViewPager$BannerPagerAdapter;
import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the banner request and goes on to load the goods page whether it succeeds or fails.
 */
class HomeBannerResponseCallback implements HttpCallback {
    final HomeFragment fragment;

    HomeBannerResponseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        // Network failure leaves firstStart false; success and parse errors set it true in
        // finally.
        fragment.firstStart = false;
        fragment.hideView(fragment.loadView);
    }

    @Override
    public void onResponse(String content) {
        try {
            ListJsonBean<List<Banner>> listJsonBean = JsonUtils.fromJson(content, new BannerTypeToken(this).getType());
            if (listJsonBean.getStatus() == 200) {
                List<Banner> list = listJsonBean.getList();
                ArrayList<String> imgUrls = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Image paths from the server are prefixed with ApiUrls.baseUrl.
                    imgUrls.add(ApiUrls.baseUrl + list.get(i).getImage_url());
                }
                BannerViewPager$BannerPagerAdapter adapter = new BannerViewPager$BannerPagerAdapter(imgUrls);
                fragment.bannerViewPager.setAdapter(adapter);
                // The listener gets this same list, so click positions match the adapter's images.
                fragment.bannerViewPager.setOnItemClickListener(new BannerClickListener(this,list));
            } else {
                Log.w("HomeFragment", listJsonBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            fragment.firstStart = true;
            fragment.hideView(fragment.loadView);
        }
    }
}
