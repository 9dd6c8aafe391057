/*
 * Offers personal and enterprise certification entries. Each opens its detail screen with a flag
 * saying whether that certification is already done. Both flags start as false and are read only
 * when a screen is opened.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

/**
 * 认证
 */
public class CertificationActivity extends BaseActivity {

    private TextView mPCHint, mECHint;
    /**
     * Whether personal and enterprise certification are complete; these values are passed on to
     * the detail screens.
     */
    private boolean isYetPC, isYetEC;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_certification);
    }

    @Override
    protected void findViews() {
        mPCHint = (TextView) findViewById(R.id.tv_personage_certification_hint);
        mECHint = (TextView) findViewById(R.id.tv_enterprise_certification_hint);
    }

    @Override
    protected void init() {
        initPCData();
        initECData();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.personage_certification).setOnClickListener(this);
        findViewById(R.id.enterprise_certification).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.personage_certification:
                startActivity(new Intent(this, CertificationPersonageActivity.class).putExtra("is_yet_pc", isYetPC));
                break;
            case R.id.enterprise_certification:
                // The enterprise flag is sent under the key "is_yet_pc", the same key the personal
                // screen gets, so the enterprise screen must read it under that key.
                startActivity(new Intent(this, CertificationEnterpriseActivity.class).putExtra("is_yet_pc", isYetEC));
                break;
        }
    }

    /**
     * 初始化个人认证数据
     */
    private void initPCData() {

    }

    /**
     * 初始化企业认证数据
     */
    private void initECData() {

    }
}
