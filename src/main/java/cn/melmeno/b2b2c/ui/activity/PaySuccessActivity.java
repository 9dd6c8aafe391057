/*
 * Shows the payment-success screen and decides where back navigation goes. When the "page" extra
 * read in init equals "order", the back key opens OrderActivity and closes this screen instead of
 * using the default back behaviour.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.melmeno.b2b2c.R;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity {

    private String page;

    @Override
    public void onBackPressed() {
        // The constant comes first in equals, so a missing "page" extra (null) falls through to
        // the default back handling.
        if ("order".equals(page)) {
            startActivity(new Intent(this, OrderActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void findViews() {
        findViewById(R.id.iv_back).setOnClickListener(            new        PaySuccessBackListener(this)          );
        findViewById(R.id.pay_order).setOnClickListener(
                new PaySuccessOrderListener(this) );
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void setNetwork(boolean isEnable) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_success);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init() {
        page = getIntent().getStringExtra("page");
    }

}
