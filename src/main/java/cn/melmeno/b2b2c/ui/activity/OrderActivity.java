/*
 * Shows the user's orders on two tabbed pages, logistics and offline, each an OrderFragment in a
 * ViewPager. Without a login, init starts LoginActivity for request code 100 and initView builds
 * nothing. A 200 result then builds the pages; any other outcome closes the screen if the user is
 * still logged out.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.adapter.TagFragmentPagerAdapter;
import cn.melmeno.b2b2c.ui.fragment.BaseTagFragment;
import cn.melmeno.b2b2c.ui.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理
 */
public class OrderActivity extends BaseActivity {
    private TabLayout mTab;
    private ViewPager mVp;

    private List<BaseTagFragment> fragments;

    private int tabPosition;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_manage);
    }

    @Override
    protected void findViews() {
        mTab = (TabLayout) findViewById(R.id.tab_layout);
        mVp = (ViewPager) findViewById(R.id.vp);
    }

    @Override
    protected void setNetwork(boolean isLogin) {
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void init() {
        // Sets the sub-tab the logistics page opens on; it defaults to 0 and is passed only to the
        // first fragment.
        tabPosition = getIntent().getIntExtra("tab_position", 0);
        if (!NSApplication.isLoggedIn()) {
            Intent intent = new Intent(OrderActivity.this, LoginActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void initView() {
        if (NSApplication.isLoggedIn()) {
            fragments = new ArrayList<>();
            fragments.add(OrderFragment.newInstance(getString(R.string.logistics_order), tabPosition));
            fragments.add(OrderFragment.newInstance(getString(R.string.offline_order)));

            TagFragmentPagerAdapter adapter = new TagFragmentPagerAdapter(getSupportFragmentManager(),fragments);

            mVp.setAdapter(adapter);
            mTab.setupWithViewPager(mVp);
        }
    }

    /**
     * While logged in, any result other than request 100 with code 200 changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            initView();
        } else if (!NSApplication.isLoggedIn()) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * setupWithViewPager makes one tab per adapter page, so the selected tab position indexes
     * fragments directly, and only that fragment is cleared. fragments stays null when the pages
     * were never built.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (fragments != null) {
            BaseTagFragment tagFragment = fragments.get(mTab.getSelectedTabPosition());
            tagFragment.clearData();
        }
    }
}
