/*
 * Manages refunds in two tabs, not yet received and received, held in a ViewPager that is linked
 * to a TabLayout. init reads the is_obtain flag (false when absent) and the OrderGoodsInfo
 * parcelable from the intent. initView passes these values into the two fragments, so init must
 * run before initView.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.ui.adapter.TagFragmentPagerAdapter;
import cn.melmeno.b2b2c.ui.fragment.BaseTagFragment;
import cn.melmeno.b2b2c.ui.fragment.NotObtainFragment;
import cn.melmeno.b2b2c.ui.fragment.YetObtainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款管理页面
 **/
public class DrawbackActivity extends BaseActivity {
    private TabLayout mTab;
    private ViewPager mVp;

    private boolean isObtain;
    private OrderGoodsInfo info;

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_drawback);
    }

    @Override
    protected void findViews() {
        mTab = (TabLayout) findViewById(R.id.tab_layout);
        mVp = (ViewPager) findViewById(R.id.vp);
    }

    @Override
    protected void init() {
        isObtain = getIntent().getBooleanExtra("is_obtain", false);
        info = getIntent().getParcelableExtra("info");
    }

    @Override
    protected void initView() {
        List<BaseTagFragment> fragmentList = new ArrayList<>();
        // Only the first tab gets isObtain; both tabs get the same info object, which is null when
        // the intent has no info extra.
        fragmentList.add(NotObtainFragment.newInstance(getString(R.string.not_obtain), isObtain, info));
        fragmentList.add(YetObtainFragment.newInstance(getString(R.string.yet_obtain), info));
        TagFragmentPagerAdapter tapAdapter = new TagFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        mVp.setAdapter(tapAdapter);
        // Builds the tabs from the pager's adapter, so this call must come after setAdapter.
        mTab.setupWithViewPager(mVp);
    }

    @Override
    public void onClick(View v) {
        // iv_back is the only view given this listener, so a tap on it closes the page.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void setNetwork(boolean hasNetwork) {

    }

}
