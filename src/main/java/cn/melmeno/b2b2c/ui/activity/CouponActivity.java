/*
 * Coupon list screen: it reads the calling screen's page, store name and order price, then loads
 * the user's coupons (pageLimit items) when logged in. A logged-out user is sent to the login
 * screen with request code 100, and a result of 200 from there triggers the load. Item clicks,
 * back and pull-to-refresh go to listener classes that receive this activity; the confirm-order
 * screen expects result code 400 carrying "coupon_sn" and "coupon_value" back.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Coupon;

import app.http.HttpClient;

import java.util.List;

/**
 * 优惠券界面
 */
public class CouponActivity extends BaseActivity {

    private static final String TAG = "CouponActivity";
    BGARefreshLayout mRefreshV;
    private ListView mLv;
    CouponAdapter couponAdapter;
    protected List<Coupon> couponList;
    int pageLimit;
    int page;
    String store_name;
    double order_price;

    @Override
    protected void findViews() {
        mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_lv);
        mLv = (ListView) findViewById(R.id.coupon_lv);
    }

    @Override
    protected void init() {
        pageLimit = 10;
        // Defaults to 0; the confirm-order screen does not pass "page".
        page = getIntent().getIntExtra("page", 0);
        store_name = getIntent().getStringExtra("store_name");
        // -1 when the caller supplies no "order_price"; the confirm-order screen passes its goods
        // subtotal.
        order_price = getIntent().getDoubleExtra("order_price", -1);
        // Login here is read from the "login" pref flag, not from NSApplication.isLoggedIn().
        if (NSApplication.infoPrefs.getBoolean("login", false)) {
            initData();
        } else {
            // The list stays empty until the login screen returns result code 200.
            startActivityForResult(new Intent(this, LoginActivity.class), 100);
        }
    }

    @Override
    protected void initView() {
        couponAdapter = new CouponAdapter(this);
        mLv.setAdapter(couponAdapter);
    }

    @Override
    protected void setNetwork(boolean isHasNetwork) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon);
    }

    @Override
    protected void addListener() {
        mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        mRefreshV.setDelegate(new CouponRefreshListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new CouponFinishClickListener(this));
        mLv.setOnItemClickListener(new CouponItemClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            initData();
        }
    }

    /**
     * 获取优惠券列表的数据
     */
    private void initCouponData() {
        // -1 when no user id is stored in prefs.
        int user_id = NSApplication.infoPrefs.getInt("user_id", -1);
        HttpClient.getAsync(
                ApiUrls.couponUrl(user_id, pageLimit),
                new CouponListCallback(this));
    }

    /**
     * Shared entry point for the first load, the post-login load and any reload.
     */
    final void initData() {
        initCouponData();
    }

}
