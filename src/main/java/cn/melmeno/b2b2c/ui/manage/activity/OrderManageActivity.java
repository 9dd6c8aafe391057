/*
 * Shows order management as a tab strip over a ViewPager, with one order-list fragment per tab.
 * The tabs depend on the is_seller and is_supplier extras. initView relies on init having read
 * those flags and on findViews having bound mTab and mVp. The fragments list, in tab order, is
 * shared with onNewIntent. There, a new intent clears the data of whichever tab is selected.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.adapter.TagFragmentPagerAdapter;
import cn.melmeno.b2b2c.ui.fragment.BaseTagFragment;
import cn.melmeno.b2b2c.ui.manage.fragment.DistributedManageFragment;
import cn.melmeno.b2b2c.ui.manage.fragment.OrderManageFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderManageActivity extends BaseActivity {

    /**
     * Holds the pages in the same order as the tabs, so a selected tab position is also an index
     * into this list.
     */
    private List<BaseTagFragment> fragments;
    private boolean isSeller;
    private boolean isSupplier;
    private TabLayout mTab;
    private ViewPager mVp;

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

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
    protected void init() {
        Intent intent = getIntent();
        isSeller = intent.getBooleanExtra("is_seller", false);
        isSupplier = intent.getBooleanExtra("is_supplier", false);
    }

    @Override
    protected void initView() {

        fragments = new ArrayList<>();
        // Supplier only: there is one distributed-order page. The indicator is made transparent
        // and both text colors are black, so the lone tab looks the same selected or not.
        if(!isSeller && isSupplier){
            mTab.setSelectedTabIndicatorColor(Color.TRANSPARENT);
            mTab.setTabTextColors(Color.BLACK, Color.BLACK);
            fragments.add(DistributedManageFragment.newInstance(getString(R.string.distributed_order)));

        }else if(isSeller && !isSupplier){
            fragments.add(OrderManageFragment.newInstance(getString(R.string.logistics_order)));
            fragments.add(OrderManageFragment.newInstance(getString(R.string.offline_order)));

        }else if(isSeller){
            fragments.add(OrderManageFragment.newInstance(getString(R.string.logistics_order)));
            fragments.add(OrderManageFragment.newInstance(getString(R.string.offline_order)));
            fragments.add(DistributedManageFragment.newInstance(getString(R.string.distributed_order)));
        }
        TagFragmentPagerAdapter adapter = new TagFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mVp.setAdapter(adapter);
        mTab.setupWithViewPager(mVp);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Guards against onNewIntent running before initView has built the list, against an empty
        // pager, and against getSelectedTabPosition returning -1 when no tab is selected.
        if(fragments != null && !fragments.isEmpty() && mTab.getSelectedTabPosition() >= 0){
            fragments.get(mTab.getSelectedTabPosition()).clearData();
        }
    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }

}
