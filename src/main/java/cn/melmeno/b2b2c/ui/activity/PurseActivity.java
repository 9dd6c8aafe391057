/*
 * Shows the user's balance and points. init either loads the account data through PurseCallback
 * or, when the login flag is absent, opens LoginActivity under request 100. A successful login
 * result reloads the data, and any other result closes the screen if the user is still not logged
 * in. Pull-to-refresh goes through PurseRefreshDelegate.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Purse;
import app.http.HttpClient;

/**
 * 钱包页面
 */
public class PurseActivity extends BaseActivity {
    protected Purse purse;
    protected static final String TAG = "PurseActivity";
    private TextView tv_momey;
    private TextView tv_integral;
    BGARefreshLayout mPtrSv;

    final void initData() {
        HttpClient.getAsync(ApiUrls.myAccountUrl(NSApplication.infoPrefs.getInt("user_id", -1)),
                new PurseCallback(this));
    }

    @Override
    protected void findViews() {
        mPtrSv = (BGARefreshLayout) findViewById(R.id.refresh_sv);
        tv_momey = (TextView) findViewById(R.id.tv_purse_balance_of_account);
        tv_integral = (TextView) findViewById(R.id.tv_purse_integral);
    }

    @Override
    protected void addListener() {
        mPtrSv.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, false));
        mPtrSv.setDelegate(new PurseRefreshDelegate(this));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.coupon_v).setOnClickListener(this);
    }

    @Override
    protected void setNetwork(boolean isEnable) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_purse);
    }

    @Override
    protected void initView() {
        // Skipped while purse is null, so the labels keep their layout text until data is present.
        if (purse != null) {
            tv_momey.setText(getString(R.string.yuan) + purse.getMoney());
            tv_integral.setText(purse.getIntegral() + "");
        }
    }

    @Override
    protected void init() {
        // Reads the stored "login" flag, defaulting to false, while onActivityResult checks
        // NSApplication.isLoggedIn instead.
        if (NSApplication.infoPrefs.getBoolean("login", false)) {
            initData();
        } else {
            startActivityForResult(new Intent(this, LoginActivity.class), 100);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.coupon_v:
                Intent intent = new Intent(this, CouponActivity.class);
                // The page is passed as the int 1, not as a string.
                intent.putExtra("page", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 200 for request 100 counts as a successful login. A cancelled login with no
        // session ends this screen rather than leaving it empty.
        if (requestCode == 100 && resultCode == 200) {
            initData();
        } else if (!NSApplication.isLoggedIn()){
            finish();
        }
    }
}
