/*
 * Shows a paged, sortable goods list either for a category (from_page PAGE_CLASSIFY with cate_id)
 * or for a keyword and optional brand (PAGE_OTHER, also the default when from_page is absent).
 * Every query goes through initGoodsData, which combines the shared fields sortParam, pageLimit,
 * brandName and priceRange into a GET whose reply arrives at onResponse and refreshUI. Sort tabs
 * clear the list and restart it through the refresh layout, and pull-up loading widens pageLimit.
 * Two locked drawers hold filter fragments: the first edits brand and price and reports back
 * through ok, and the second offers choices that chooseBrand and choosePrice pass to the first.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.http.HttpClient;
import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.adapter.GoodsListAdapter;
import cn.melmeno.b2b2c.ui.fragment.FilterListener;
import cn.melmeno.b2b2c.ui.fragment.FilterPanelListener;
import cn.melmeno.b2b2c.ui.fragment.GoodsListFirstFragment;
import cn.melmeno.b2b2c.ui.fragment.GoodsListSecondFragment;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Request;

/**
 * 商品列表
 */
public class GoodsListActivity extends BaseActivity implements
        TabLayout.OnTabSelectedListener, BGARefreshLayoutDelegate,
        FilterListener, FilterPanelListener, HttpCallback {

    private static final String TAG = "GoodsListActivity";
    /**
     * Page size. The first request asks for 10 items, and each load-more raises the request limit
     * by another 10.
     */
    private static final int LIMIT_COUNT = 10;
    /**
     * Values of the from_page extra: PAGE_CLASSIFY is 1 and PAGE_OTHER is 2.
     */
    public static final int PAGE_CLASSIFY = 0x01;
    public static final int PAGE_OTHER = PAGE_CLASSIFY + 1;
    private String keyword;
    private GoodsListAdapter goodsListAdapter;
    /**
     * Price sort direction, where false means ascending. It is toggled only by reselecting the
     * price tab.
     */
    private boolean isDownPrice;
    private TabLayout mTab;
    private BGARefreshLayout mRefreshV;
    private RecyclerView mRv;
    /**
     * Sort key sent with every query. It starts as time_desc, the newest order.
     */
    private String sortParam;
    private int cateId;
    private String brandName;
    private GoodsListFirstFragment goodsListFirstFragment;
    private GoodsListSecondFragment goodsListSecondFragment;
    private TextView mTvFilter;

    private TextView mTvSearchHint;

    private int fromPage;
    /**
     * Null until a filter is confirmed in ok, and passed as-is to the query URLs.
     */
    private String priceRange;
    private DrawerLayout mDrawerL;
    private View mDrawerFirst;
    private View mDrawerSecond;
    /**
     * The last page accepted by refreshUI, which the load-more check reads.
     */
    List<GoodsInfo> goodsInfos;
    /**
     * Number of items requested. It is reset to LIMIT_COUNT on refresh and grown on load-more.
     */
    private int pageLimit;
    /**
     * Empty-state view, shown whenever the server status is not 200.
     */
    private View mNot;

    @Override
    protected void findViews() {
        mDrawerL = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerFirst = findViewById(R.id.drawer_first);
        mDrawerSecond = findViewById(R.id.drawer_second);
        mTab = (TabLayout) findViewById(R.id.tab_layout);
        mTvFilter = (TextView) findViewById(R.id.tv_filter);
        mTvSearchHint = (TextView) findViewById(R.id.tv_search_hint);
        mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_rv);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mNot = findViewById(R.id.tv_not);
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_list);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTvFilter.setOnClickListener(this);
        findViewById(R.id.rl_search).setOnClickListener(this);
        mTab.setOnTabSelectedListener(this);
        mRefreshV.setDelegate(this);
        // Uses goodsListAdapter from initRv and the fragments from init, so both must have run
        // before this method.
        goodsListAdapter
                .setOnClickItemListener(new GoodsListItemClickListener(this));
        goodsListFirstFragment.setFilterListener(this);
        goodsListSecondFragment.setFilterListener(this);
        goodsListSecondFragment.setItemListener(this);
    }

    @Override
    protected void init() {
        // The fragments are created here but attached only in initDrawerContent. initIntentData
        // then issues the first query right away.
        goodsListFirstFragment = new GoodsListFirstFragment();
        goodsListSecondFragment = new GoodsListSecondFragment();
        sortParam = "time_desc";
        pageLimit = LIMIT_COUNT;
        initIntentData(getIntent());
    }

    private void initIntentData(Intent intent) {
        // A missing from_page defaults to PAGE_OTHER. Any value other than the two constants
        // leaves the fields unchanged and makes initGoodsData send nothing.
        fromPage = intent.getIntExtra("from_page", PAGE_OTHER);
        switch (fromPage) {
            case PAGE_CLASSIFY:
                cateId = intent.getIntExtra("cate_id", -1);
                break;

            case PAGE_OTHER:
                keyword = intent.getStringExtra("keyword");
                brandName = intent.getStringExtra("brand_name");
                // A missing keyword becomes an empty string, so the query and the search hint get
                // a non-null value.
                if (keyword == null) {
                    keyword = "";
                }
                break;
        }
        initGoodsData();

    }

    @Override
    protected void initView() {
        initDrawer();
        initTab();
        initRefresh();
        initRv();
        initDrawerContent();

        // A brand passed in the Intent colours the filter label with the theme colour, the same
        // colour ok uses for an active filter.
        if (!TextUtils.isEmpty(brandName)) {
            mTvFilter.setTextColor(ContextCompat.getColor(this,
                    R.color.app_theme_normal_color));
        }
    }

    // 过滤栏内容
    private void initDrawerContent() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager
                .beginTransaction();
        fragmentTransaction.add(R.id.drawer_first_content,
                goodsListFirstFragment);
        fragmentTransaction.add(R.id.drawer_second_content,
                goodsListSecondFragment);
        fragmentTransaction.commit();
    }

    private void initDrawer() {
        // Locked closed so swiping cannot open either drawer. They open only through the
        // openDrawer calls for the filter label, brand and price.
        mDrawerL.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void initTab() {
        mTab.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Each tab's tag is its localized label, and the tab callbacks pick the sort key by
        // comparing against the same strings.
        mTab.addTab(mTab
                .newTab()
                .setTag(getString(R.string.newest))
                .setCustomView(getTabView(R.string.newest)));
        mTab.addTab(mTab
                .newTab()
                .setTag(getString(R.string.sales_volume))
                .setCustomView(getTabView(R.string.sales_volume)));
        mTab.addTab(mTab
                .newTab()
                .setTag(getString(R.string.price))
                .setCustomView(getTabView(R.string.price)));
        mTab.addTab(mTab
                .newTab()
                .setTag(getString(R.string.credit_line))
                .setCustomView(getTabView(R.string.credit_line)));

    }

    private void initRefresh() {
        mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this,
                true));
    }

    private void initRv() {
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        goodsListAdapter = new GoodsListAdapter(this);
        mRv.setAdapter(goodsListAdapter);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_filter:
                // Hands the current brandName and priceRange to the first panel before its drawer
                // opens.
                goodsListFirstFragment.applyFilter(brandName, priceRange);
                mDrawerL.openDrawer(mDrawerFirst);
                break;
            case R.id.rl_search:
                intent = new Intent(GoodsListActivity.this, SearchActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The list is cleared before the new sort key is chosen. beginRefreshing then goes through
        // the refresh delegate to reLoadData, which resets pageLimit and queries again. Selecting
        // price always starts ascending, and a tab with an unmatched tag keeps the previous
        // sortParam.
        String tag = (String) tab.getTag();
        goodsListAdapter.cleanData();
        goodsListAdapter.notifyDataSetChanged();
        if (getString(R.string.price).equals(tag)) {
            isDownPrice = false;
            View customView = tab.getCustomView();
            if (customView != null) {
                ImageView tabIcon = (ImageView) customView
                        .findViewById(R.id.tab_icon);
                tabIcon.setImageResource(R.mipmap.arrow_up_selected);
                sortParam = "price_asc";
            }
        } else if (getString(R.string.newest).equals(tag)) {
            sortParam = "time_desc";
        } else if (getString(R.string.sales_volume).equals(tag)) {
            sortParam = "sales_desc";
        } else if (getString(R.string.credit_line).equals(tag)) {
            sortParam = "credit_value_desc";
        }
        mRefreshV.beginRefreshing();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        String tag = (String) tab.getTag();
        // Leaving the price tab resets its direction and restores the unselected arrow, so
        // returning to it starts ascending again.
        if (getString(R.string.price).equals(tag)) {
            isDownPrice = false;
            View customView = tab.getCustomView();
            if (customView != null) {
                ImageView tabIcon = (ImageView) customView
                        .findViewById(R.id.tab_icon);
                tabIcon.setImageResource(R.mipmap.arrow_up_normal);
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        String tag = (String) tab.getTag();
        // Reselecting price flips direction: ascending becomes price_desc with a down arrow, and
        // descending becomes price_asc with an up arrow. The list is cleared even when the custom
        // view is missing, but only the custom-view path starts a new query.
        if (getString(R.string.price).equals(tag)) {
            View customView = tab.getCustomView();
            goodsListAdapter.cleanData();
            goodsListAdapter.notifyDataSetChanged();
            if (customView != null) {
                ImageView tabIcon = (ImageView) customView
                        .findViewById(R.id.tab_icon);
                if (isDownPrice) {
                    isDownPrice = false;
                    tabIcon.setImageResource(R.mipmap.arrow_up_selected);
                    sortParam = "price_asc";
                } else {
                    isDownPrice = true;
                    tabIcon.setImageResource(R.mipmap.arrow_down_selected);
                    sortParam = "price_desc";
                }
                mRefreshV.beginRefreshing();
            }
        }
    }

    /**
     * Loads more only when the last page was full. With pageLimit 20 and 20 items returned, the
     * limit becomes 30 and a new query starts. With 14 items, or no page yet, it returns false and
     * no load starts.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // 开始加载 数据对指定区域进行 加载更多的 操作
        if (this.goodsInfos == null
                || pageLimit != goodsInfos.size()) {
            return false;
        }
        pageLimit += LIMIT_COUNT;
        initGoodsData();
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 对指定区域进行 刷新的操作
        reLoadData();
    }

    private void reLoadData() {
        // Resets the window to the first 10 items before querying.
        pageLimit = LIMIT_COUNT;
        initGoodsData();
    }

    public View getTabView(int textId) {
        // Inflated with mTab as parent for its layout parameters but not attached. Only the price
        // tab shows the arrow icon, which starts as the unselected up arrow.
        View view = getLayoutInflater().inflate(R.layout.tab_goods_list, mTab,
                false);
        TextView tabTitle = (TextView) view.findViewById(R.id.tab_title);
        tabTitle.setText(textId);
        if (textId == R.string.price) {
            ImageView tabIcon = (ImageView) view.findViewById(R.id.tab_icon);
            tabIcon.setVisibility(View.VISIBLE);
            tabIcon.setImageResource(R.mipmap.arrow_up_normal);
        }
        return view;
    }

    @Override
    public void onResponse(String responseString) {
        refreshUI(responseString);
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // Both indicators are stopped because either a refresh or a load-more may be waiting on
        // this request.
        e.printStackTrace();
        mRefreshV.endRefreshing();
        mRefreshV.endLoadingMore();
    }

    private void refreshUI(String responseString) {
        try {
            // GoodsListTypeToken, given this activity, supplies the generic type used to parse the
            // reply into a ListJsonBean.
            Type type = new GoodsListTypeToken(this).getType();
            ListJsonBean listJsonBean = JsonUtils.fromJson(responseString, type);
            // Status 200 adds the returned list to the adapter and hides the empty view; any other
            // status clears the list and shows it. goodsInfos changes only on 200, so after
            // another status the load-more check still compares against the earlier page.
            switch (listJsonBean.getStatus()) {
                case 200:
                    goodsInfos = (List) listJsonBean.getList();
                    goodsListAdapter.addAllData(goodsInfos);
                    hideView(mNot);
                    break;
                default:
                    goodsListAdapter.cleanData();
                    goodsListAdapter.notifyDataSetChanged();
                    showView(mNot);
                    break;
            }

        } catch (Exception e) {
            // A parse failure logs the raw response and leaves the list as it was. The finally
            // block stops both indicators in every case.
            Log.e(TAG, "[query goods ]" + responseString);
            e.printStackTrace();
        } finally {
            mRefreshV.endRefreshing();
            mRefreshV.endLoadingMore();
        }
    }

    // 请求商品数据
    private void initGoodsData() {
        // Category pages query by cateId; other pages query by keyword plus the city_code
        // preference (-1 if unset). Both send the current limit, sort key, brand and price range,
        // and the reply comes back to this activity's onResponse or onFailure.
        switch (fromPage) {
            case PAGE_CLASSIFY:
                HttpClient.getAsync(ApiUrls.goodsListBrandPriceUrl(99, cateId,
                        pageLimit, sortParam, brandName, priceRange), this);
                break;
            case PAGE_OTHER:
                HttpClient.getAsync(ApiUrls.goodsQueryFilteredUrl(99, keyword,
                        pageLimit, sortParam, brandName, priceRange, NSApplication.commonPrefs.getInt("city_code", -1))
                        , this);
                break;
        }
    }

    /**
     * 管理子列表
     */
    @Override
    public void brand() {
        // Loads the second panel with brand choices (true) for the current category or keyword,
        // with no preset value, then opens its drawer.
        switch (fromPage) {
            case PAGE_CLASSIFY:
                goodsListSecondFragment.applyIdFilter(true, cateId, null);
                mDrawerL.openDrawer(mDrawerSecond);
                break;
            case PAGE_OTHER:
                goodsListSecondFragment.applyKeywordFilter(true, keyword, null);
                mDrawerL.openDrawer(mDrawerSecond);
                break;
        }

    }

    @Override
    public void price() {
        // Same as brand, but asks for price choices (false) and passes the current priceRange as
        // the preset.
        switch (fromPage) {
            case PAGE_CLASSIFY:
                goodsListSecondFragment.applyIdFilter(false, cateId,
                        priceRange);
                mDrawerL.openDrawer(mDrawerSecond);
                break;
            case PAGE_OTHER:
                goodsListSecondFragment.applyKeywordFilter(false, keyword,
                        priceRange);
                mDrawerL.openDrawer(mDrawerSecond);
                break;
        }
    }

    @Override
    public void ok(String brand, String price) {
        // The filter label turns grey when both values are empty and takes the theme colour
        // otherwise.
        if (TextUtils.isEmpty(brand) && TextUtils.isEmpty(price)) {
            mTvFilter.setTextColor(ContextCompat.getColor(this,
                    R.color.gray_dark));
        } else {
            mTvFilter.setTextColor(ContextCompat.getColor(this,
                    R.color.app_theme_normal_color));
        }
        // Stores the choices, closes the first drawer and queries again with the current pageLimit
        // and sortParam.
        brandName = brand;
        priceRange = price;
        cancel(true);
        initGoodsData();
    }

    @Override
    public void cancel(boolean isFirst) {
        if (isFirst) {
            mDrawerL.closeDrawer(mDrawerFirst);
        } else {
            mDrawerL.closeDrawer(mDrawerSecond);
        }
    }

    @Override
    public void onBackPressed() {
        // The second drawer is checked first, so each back press closes only one drawer before the
        // activity can finish.
        if (mDrawerL.isDrawerOpen(mDrawerSecond)) {
            mDrawerL.closeDrawer(mDrawerSecond);
        } else if (mDrawerL.isDrawerOpen(mDrawerFirst)) {
            mDrawerL.closeDrawer(mDrawerFirst);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the query fields from the new Intent and queries immediately. Fields of the
        // branch not taken keep their earlier values, and brandName is reread only for PAGE_OTHER.
        super.onNewIntent(intent);
        // 接受新的参数进行更新
        initIntentData(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 设置 SearchHint
        setSearchHint();
    }

    /**
     * Runs on every resume. For category launches keyword is never read from the Intent, so it
     * stays null unless an earlier keyword launch set it.
     */
    private void setSearchHint() {
        mTvSearchHint.setText(keyword);
    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }

    @Override
    public void chooseBrand(String brand) {
        // Passes the choice from the second panel to the first and closes only the second drawer,
        // leaving the first drawer open.
        goodsListFirstFragment.setBrandFilter(brand);
        mDrawerL.closeDrawer(mDrawerSecond);
    }

    @Override
    public void choosePrice(String price) {
        goodsListFirstFragment.setPriceFilter(price);
        mDrawerL.closeDrawer(mDrawerSecond);
    }
}
