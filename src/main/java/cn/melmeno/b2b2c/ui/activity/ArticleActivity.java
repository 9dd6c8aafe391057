/*
 * Shows article categories as swipeable tabs. On creation it requests the category list
 * asynchronously. initVpTab builds the pager from a category list, one ArticleListFragment per
 * category keyed by cate_id, and styles the PagerSlidingTabStrip. The back button finishes the
 * screen through the shared onClick.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.ArticleCategoryInfo;
import cn.melmeno.b2b2c.ui.fragment.ArticleListFragment;

import app.http.HttpClient;

import java.util.List;

import zyz.custom.view.PagerSlidingTabStrip;

public class ArticleActivity extends BaseActivity {
    protected static final String TAG = "ArticleActivity";
    /**
     * Set in init before the category request, and used to turn dp and sp sizes into pixels. For
     * example, 2 dip at density 3.0 becomes 6 pixels after truncation to int.
     */
    private DisplayMetrics dm;
    private ViewPager pager;
    private ArticlePagerAdapter pagerAdapter;
    private PagerSlidingTabStrip tabs;
    private TextView mTitle;
    boolean[] fragmentsUpdateFlag = {false, false, false, false};

    /**
     * 获取分类列表
     */
    private void initArticleCategoryData() {
        HttpClient.getAsync(ApiUrls.acategoryUrl, new ArticleCategoryResponseCallback(this));
    }

    private void initTopBar() {
        mTitle.setText(getString(R.string.shop_article));
    }

    /**
     * Builds a new adapter over the given list, replacing any earlier one, and then binds the tab
     * strip to the pager.
     */
    final void initVpTab(List<ArticleCategoryInfo> list) {

        pagerAdapter = new ArticlePagerAdapter(getSupportFragmentManager(), list);
        // ViewPager raises any limit below 1 to its default of 1, so the neighbouring pages are
        // still kept.
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(pagerAdapter);

        tabs.setViewPager(pager);
        setTabsValue();
        tabs.setFadeEnabled(true);
    }

    /**
     * 对PagerSlidingTabStrip的各项属性进行赋值。
     */
    private void setTabsValue() {
        // 设置Tab是自动填充满屏幕的
        tabs.setShouldExpand(true);
        // 设置Tab的分割线颜色
        tabs.setDividerColor(Color.TRANSPARENT);
        // 设置Tab底部线的高度
        tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        // 设置Tab Indicator的高度
        tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm));
        // 设置Tab标题文字的大小
        tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
        // 设置Tab Indicator的颜色
        tabs.setIndicatorColor(Color.parseColor("#ffF15353"));
        // 设置选中Tab文字的颜色
        tabs.setSelectedTextColor(Color.parseColor("#ffF15353"));

        // Text colour for unselected tabs.
        tabs.setTextColor(Color.parseColor("#080808"));
        tabs.setTabBackground(0);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_article);
    }

    @Override
    protected void findViews() {

        mTitle = (TextView) findViewById(R.id.tv_title);
        pager = (ViewPager) findViewById(R.id.pager);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);

    }

    @Override
    protected void init() {
        dm = getResources().getDisplayMetrics();
        initArticleCategoryData();
    }

    @Override
    protected void initView() {
        initTopBar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }

    @Override
    protected void setNetwork(boolean connect) {

    }

    /**
     * Creates each fragment on demand from the category at its position. FragmentPagerAdapter
     * finds fragments it already made in the FragmentManager, so getItem is not called again for
     * those positions.
     */
    class ArticlePagerAdapter extends FragmentPagerAdapter {
        private List<ArticleCategoryInfo> categories;

        /**
         * The raw List is stored in the typed field unchecked; a null list gives zero pages.
         */
        public ArticlePagerAdapter(FragmentManager fm, List categories) {
            super(fm);
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories != null ? categories.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            ArticleListFragment fragment = new ArticleListFragment();
            Bundle args = new Bundle();
            // Each fragment reads its category from the cate_id argument.
            args.putInt("cate_id", categories.get(position).getCate_id());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from the same list position as the fragment, so titles and pages
            // stay aligned.
            return categories.get(position).getCate_name();
        }
    }
}
