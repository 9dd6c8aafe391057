/*
 * Cart screen holding two cart tabs, logistics and offline, in a view pager linked to a tab strip.
 * initData creates the tab list in onCreate. setupViews runs once, when the view is first built,
 * and fills that list with two CartContentFragment instances. It then hands them to
 * TagFragmentPagerAdapter through the child fragment manager. When the activity is created while
 * logged out, every tab's data is cleared and the login screen is opened; if the user is still
 * logged out on return, MainActivity is flagged through isToCurrentTab.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.activity.LoginActivity;
import cn.melmeno.b2b2c.ui.activity.MainActivity;
import cn.melmeno.b2b2c.ui.adapter.TagFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CartFragment extends BaseFragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private List<BaseTagFragment> fragments;

    private void setupTabs() {
        // Clearing keeps the list at exactly these two tabs if the setup runs again.
        fragments.clear();
        fragments.add(CartContentFragment.newInstance(getString(R.string.logistics_cart)));
        // 离线购物车
        fragments.add(CartContentFragment.newInstance(getString(R.string.offline_cart)));

        // setup view pager
        TagFragmentPagerAdapter pagerAdapter = new TagFragmentPagerAdapter(
                getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setupViews() {
        setupTabs();
    }

    @Override
    protected void initData(Bundle saveInstanceState) {
        fragments = new ArrayList<>();
    }

    @Override
    protected void onLoginStateChanged(boolean isLoggedIn) {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_cart;
    }

    @Override
    protected void findViews() {
        tabLayout = (TabLayout) findView(R.id.tab_layout);
        viewPager = (ViewPager) findView(R.id.vp);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // check if logged in.
        if (!NSApplication.isLoggedIn()) {
            // clear all cart store data
            for (BaseTagFragment fragment : fragments) {
                // Tabs whose views are not yet built are handled by clearData's own null checks.
                if (fragment != null) {
                    fragment.clearData();
                }
            }
            // to log in
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The login state is read from NSApplication, not from resultCode or the request code.
        if (!NSApplication.isLoggedIn()) {
            ((MainActivity)getActivity()).isToCurrentTab = true;
        }
    }

}
