/*
 * Drives the shop's home tab: a pull-to-refresh scroll page with a city label, a banner pager, a
 * menu grid, group-buy, brand and goods grids, and an unread-message badge. refreshData is the
 * central entry: without a stored city name it fetches the default region list, and otherwise it
 * fires parallel async requests whose response callbacks receive this fragment and fill the
 * adapters and views. The adapters are created empty in setupViews, so every request assumes they
 * exist. The city name and code live in NSApplication.commonPrefs and are read again on every
 * request. A location listener compares the device's city with the stored one and offers a switch
 * once per app session.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.model.bean.GBHomeGoods;
import cn.melmeno.b2b2c.receive.MessageNumReceive;
import cn.melmeno.b2b2c.ui.activity.BrandActivity;
import cn.melmeno.b2b2c.ui.activity.CityChangeActivity;
import cn.melmeno.b2b2c.ui.activity.GroupBuyListActivity;
import cn.melmeno.b2b2c.ui.activity.MainActivity;
import cn.melmeno.b2b2c.ui.activity.MessageActivity;
import cn.melmeno.b2b2c.ui.activity.SearchActivity;
import cn.melmeno.b2b2c.ui.adapter.BrandGridAdapter;
import cn.melmeno.b2b2c.ui.adapter.HomeGirdMenuAdapter;
import cn.melmeno.b2b2c.ui.adapter.HomeGoodsAdapter;
import cn.melmeno.b2b2c.ui.adapter.HomeGridAdapter;
import cn.melmeno.b2b2c.ui.dialog.AlertDialog;
import cn.melmeno.b2b2c.util.LocationUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.util.List;

import app.http.HttpClient;
import cn.melmeno.map.coords.AMapErrorReporter;
import zyz.custom.view.FitGridView;
import zyz.custom.view.ObservableScrollView;
import app.custom.widget.BannerViewPager;

public class HomeFragment extends BaseFragment implements
        AMapLocationListener {

    private static final String TAG = "HomeFragment";

    /**
     * 上下拉刷新组件
     */
    BGARefreshLayout refreshLayout;

    /**
     * 城市名称
     */
    TextView cityText;

    /**
     * 轮播图
     */
    BannerViewPager bannerViewPager;

    /**
     * 滑动到顶部的按钮
     */
    View toTopView;

    /**
     * 加载进度框
     */
    View loadView;

    /**
     * 无网络展示的布局
     */
    private View notNetworkView;

    /**
     * 首页入口界面
     */
    private FitGridView menuGrid;

    /**
     * 团购商品界面
     */
    private FitGridView groupBuyGrid;

    /**
     * 品牌专区界面
     */
    private FitGridView brandGrid;

    /**
     * 商品列表界面
     */
    private FitGridView goodsGrid;

    /**
     * 整个滚动的布局
     */
    private ObservableScrollView scrollView;

    /**
     * 商品列表数据适配器
     */
    HomeGoodsAdapter goodsAdapter;

    /**
     * 团购商品适配器
     */
    HomeGridAdapter<GBHomeGoods> groupBuyAdapter;

    /**
     * 品牌适配器
     */
    BrandGridAdapter brandAdapter;

    List<GBHomeGoods> goodsList;

    List<Brand> brandList;

    /**
     * Message code that refreshData posts with a 200 ms delay to the handler below;
     * HomeHandlerCallback is the code that reacts to it.
     */
    private static final int MSG_CITY_REFRESH = 1 << 8 | 35;

    /**
     * The callback holds the fragment and is the receiver for every message this handler gets,
     * including the delayed one from refreshData.
     */
    Handler handler = new Handler(new HomeHandlerCallback(this));

    /**
     * 商品列表到了最下面的页数
     */
    int pageIndex = 0;

    boolean loaded;

    private LocationUtil locationUtil;

    /**
     * 消息未读数的图标展示
     */
    BGABadgeImageView messageIcon;

    /**
     * onStart reloads only when this is false, and it starts as true, so the very first load is
     * left to initData.
     */
    boolean firstStart = true;

    private LocalBroadcastManager broadcastManager;

    private MessageNumReceive messageReceiver;

    /**
     * 获取首页商品列表
     */
    final void loadGoodsPage(int page) {
        // Unlike loadGoodsList, this asks for size 99 at the given page. The city code falls back
        // to -1 when none has been stored yet.
        HttpClient.getAsync(ApiUrls.getGoodsIndexUrl(99, page, NSApplication.commonPrefs.getInt("city_code", -1)),
                new HomeGoodsListResponseCallback(this));
    }

    /**
     * 开启定位
     */
    private void initLocation() {
        // Starts the location request first and then attaches this fragment as the external
        // listener, so fixes reach onLocationChanged.
        locationUtil = new LocationUtil(getActivity());
        locationUtil.startLocation();
        locationUtil.setExternalListener(this);
    }

    /**
     * 从服务器获取首页数据
     */
    final void refreshData() {
        // The loading view is shown before either branch, so both the region lookup and the full
        // reload begin with it visible.
        showView(loadView);
        if (TextUtils.isEmpty(NSApplication.commonPrefs.getString("city_name", null))) {
            // With no stored city there is nothing to filter by yet, so only the region list is
            // fetched and the banners, goods and brands are skipped.
            loadCityList();
        } else {
            handler.sendEmptyMessageDelayed(MSG_CITY_REFRESH, 200);
            loadBanners();
            loadGoodsList();
            loadBrands();
            // The null check covers a call that comes before setupViews has built the adapter.
            // Clearing the goods and resetting pageIndex drops the old list before the new
            // responses arrive.
            if (goodsAdapter != null) {
                pageIndex = 0;
                goodsAdapter.setGoods(null);
                goodsAdapter.notifyDataSetInvalidated();
            }
        }
    }

    /**
     * 展示城市名称
     */
    private void showCityName() {
        cityText.setText(NSApplication.commonPrefs.getString("city_name", ""));
    }

    /**
     * 初始化商品的适配器
     */
    private void initGoodsAdapter() {
        // Built with null data; the response callbacks supply the items later.
        goodsAdapter = new HomeGoodsAdapter(getContext(), null);
        goodsGrid.setAdapter(goodsAdapter);
    }

    /**
     * 初始化首页界面入口菜单
     */
    private void initMenu() {
        HomeGirdMenuAdapter adapter = new HomeGirdMenuAdapter(getContext());
        this.menuGrid.setAdapter(adapter);
    }

    /**
     * 初始化品牌的适配器
     */
    private void initBrandAdapter() {
        brandAdapter = new BrandGridAdapter(getContext(), null);
        brandGrid.setAdapter(brandAdapter);
    }

    /**
     * 初始化团购商品的适配器
     */
    private void initGroupBuyAdapter() {
        groupBuyAdapter = new HomeGridAdapter<>(getContext(), null);
        groupBuyGrid.setAdapter(groupBuyAdapter);
    }

    /**
     * 注册广播,用于消息未读数展示更新
     */
    private void registerMessageReceiver() {
        // Checking both fields makes repeated calls register the receiver only once; onDestroy
        // clears both so a later call could register again.
        if (broadcastManager == null && messageReceiver == null) {
            broadcastManager = LocalBroadcastManager.getInstance(getActivity());
            messageReceiver = new MessageNumReceive();
            IntentFilter intentFilter = new IntentFilter("message_broadcast");
            broadcastManager.registerReceiver(messageReceiver, intentFilter);
            // The listener is attached after registration, so a broadcast that arrives in between
            // reaches a receiver with no listener set.
            messageReceiver.setListener(new HomeRefreshCallback(this));
        }
    }

    /**
     * 获取轮播图的网络数据
     */
    private void loadBanners() {
        HttpClient.getAsync(ApiUrls.adImagesUrl(17), new HomeBannerResponseCallback(this));
    }

    /**
     * 获取品牌的网络数据
     */
    private void loadBrands() {
        HttpClient.getAsync(ApiUrls.goodsBrandUrl(12), new HomeBrandResponseCallback(this));
    }

    /**
     * 获取商品列表的网络数据
     */
    private void loadGoodsList() {
        // First-screen goods request with fixed parameters 22 and 9 and the stored city code, or
        // -1 when none exists.
        HttpClient.getAsync(ApiUrls.getGoodsIndexUrl(22, 9, NSApplication.commonPrefs.getInt("city_code", -1)), new HomeGoodsResponseCallback(this));
    }

    /**
     * 获取城市信息
     */
    final void loadCityInfo() {
        // Looks up the region id for the stored city name, with an empty name when none is stored;
        // RegionIdResponseCallback handles the reply.
        HttpClient.getAsync(ApiUrls.regionIdUrl(NSApplication.commonPrefs.getString("city_name", "")), new RegionIdResponseCallback(this));
    }

    /**
     * 获取城市列表
     */
    private void loadCityList() {
        HttpClient.getAsync(ApiUrls.defaultRegionUrl, new RegionResponseCallback(this));
    }

    /**
     * 获取未读消息数
     */
    final void refreshMessageCount() {
        // The unread count is tied to a user id, so logged-out users only get the badge hidden.
        // The null check allows a call before findViews has run.
        if (NSApplication.isLoggedIn()) {
            HttpClient.getAsync(ApiUrls.messageAmountUrl(NSApplication.infoPrefs.getInt("user_id", -1)),
                    new UnreadCountResponseCallback(this));
        } else if (messageIcon != null) {
            messageIcon.hiddenBadge();
        }
    }

    @Override
    protected void setupViews() {
        // Runs after findViews, since every call here uses a view reference set there.
        showCityName();
        initMenu();
        initGroupBuyAdapter();
        initBrandAdapter();
        initGoodsAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Location starts before the data load, so a fix can arrive while the home requests are
        // still running.
        initLocation();
        refreshData();
        refreshMessageCount();
    }

    @Override
    protected void onLoginStateChanged(boolean isLoggedIn) {
        // Despite the parameter name, this only swaps which view is shown: true shows the refresh
        // layout, false shows the no-network layout.
        if (isLoggedIn) {
            refreshLayout.setVisibility(View.VISIBLE);
            notNetworkView.setVisibility(View.GONE);
        } else {
            notNetworkView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    protected void findViews() {
        cityText = (TextView) findView(R.id.home_tv_city);
        notNetworkView = findView(R.id.not_network);
        loadView = findView(R.id.view_load);
        refreshLayout = (BGARefreshLayout) findView(R.id.home_sv_refresh);
        bannerViewPager = (BannerViewPager) findView(R.id.home_vp_top);
        toTopView = findView(R.id.home_iv_to_top);
        menuGrid = (FitGridView) findView(R.id.home_gv_menu);
        groupBuyGrid = (FitGridView) findView(R.id.home_gv_group_buy);
        brandGrid = (FitGridView) findView(R.id.home_gv_brand);
        goodsGrid = (FitGridView) findView(R.id.home_gv_goods);
        scrollView = (ObservableScrollView) findView(R.id.home_sv);
        messageIcon = (BGABadgeImageView) findView(R.id.home_iv_message);
    }

    @Override
    protected void setListeners() {
        // Every click handler and delegate gets this fragment, so their actions call back into its
        // package-visible methods and fields.
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getActivity(), true));
        refreshLayout.setDelegate(new HomeRefreshDelegate(this));
        scrollView.setOnScrollChangedListener(new HomeScrollListener(this));
        findView(R.id.home_search).setOnClickListener(this);
        findView(R.id.home_iv_message).setOnClickListener(this);
        findView(R.id.home_iv_scan).setOnClickListener(this);
        findView(R.id.tv_reload).setOnClickListener(this);
        findView(R.id.home_tv_group_buy).setOnClickListener(this);
        findView(R.id.home_tv_brand).setOnClickListener(this);
        cityText.setOnClickListener(this);
        toTopView.setOnClickListener(this);
        loadView.setOnClickListener(this);
        this.menuGrid.setOnItemClickListener(new HomeEntryClickListener(this));
        this.goodsGrid.setOnItemClickListener(new HomeGoodsClickListener(this));
        this.groupBuyGrid.setOnItemClickListener(new GroupBuyClickListener(this));
        this.brandGrid.setOnItemClickListener(new BrandClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the receiver lives across the
        // fragment's view lifecycle.
        registerMessageReceiver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 100 matches the request code used when the city label opens CityChangeActivity.
            case 100:
                switch (resultCode) {
                    // Only result code 200 carries a new city; any other result, including a
                    // cancel, leaves the screen as it is.
                    case 200:
                        // Assumes data is non-null whenever the result code is 200.
                        String city = data.getStringExtra("city");
                        //设置显示的当前城市
                        cityText.setText(city);
                        refreshData();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Navigation taps are dispatched only when NSApplication.isNetworkConnected is true. tv_reload falls
        // through to the second switch either way.
        if (NSApplication.isNetworkConnected) {
            switch (v.getId()) {
                case R.id.home_tv_group_buy:
                    startActivity(new Intent(getActivity(), GroupBuyListActivity.class));
                    break;
                case R.id.home_tv_brand:
                    startActivity(new Intent(getActivity(), BrandActivity.class));
                    break;
                case R.id.home_iv_to_top:
                    scrollView.smoothScrollTo(0, 0);
                    break;
                case R.id.home_tv_city:
                    Intent cityChange = new Intent(getActivity(), CityChangeActivity.class);
                    startActivityForResult(cityChange, 100);
                    break;
                case R.id.home_search:
                    startActivity(new Intent(getActivity(), SearchActivity.class));
                    break;
                case R.id.home_iv_scan:
                    ((MainActivity) getActivity()).openScanQRCode();
                    break;
                case R.id.home_iv_message:
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                    break;
                // When connected, a tap on the loading view is consumed here so it does nothing;
                // when offline it reaches the second switch, which also ignores it.
                case R.id.view_load:
                    return;
            }
        }
        // Runs after the first switch for every click, but only tv_reload acts, so a reload works
        // both online and offline.
        switch (v.getId()) {
            case R.id.tv_reload:
                if (NSApplication.isNetworkConnected) {
                    // Passes isNetworkConnected (true here) as the login state. This shows the refresh layout
                    // and hides the no-network view before reloading.
                    onLoginStateChanged(NSApplication.isNetworkConnected);
                }
                // Reloads even when still offline, which shows the loading view again.
                refreshData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover teardown of a fragment whose initData or onActivityCreated never ran.
        if (locationUtil != null) {
            locationUtil.stopLocation();
        }

        if (broadcastManager != null && messageReceiver != null) {
            broadcastManager.unregisterReceiver(messageReceiver);
            messageReceiver = null;
            broadcastManager = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            //errCode等于0代表定位成功，其他的为定位失败
            if (aMapLocation.getErrorCode() == 0) {
                //获取定位信息
                String city = aMapLocation.getCity();
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();

                SharedPreferences.Editor editor = NSApplication.commonPrefs.edit();
                // Coordinates are stored as strings built by concatenation, so for example 31.23
                // becomes "31.23".
                editor.putString("latitude", latitude + "");
                editor.putString("longitude", longitude + "");
                editor.apply();

                // Drops the last character of the city name, so a four-character name keeps its
                // first three. An empty or null name gives an empty string.
                final String cityShort = TextUtils.isEmpty(city) ? "" : city.substring(0, city.length() - 1);
                // Matches against the full address. With no stored city, the default " " is
                // searched for instead. A fix without a city or address counts as the same city.
                String address = aMapLocation.getAddress();
                boolean isSameCity = TextUtils.isEmpty(city) || TextUtils.isEmpty(address)
                        || address.contains(NSApplication.commonPrefs.getString("city_name", " "));
                boolean hasNoticeUser = NSApplication.isCityNoticeShown;

                // The dialog opens only when the address lacks the stored city and
                // NSApplication.isCityNoticeShown is false. Setting the flag first stops further fixes
                // from opening another dialog while it stays true.
                if (!isSameCity && !hasNoticeUser) {
                    NSApplication.isCityNoticeShown = true;
                    AlertDialog
                            dialog = AlertDialog.newInstance("定位于" + cityShort, "您可以切换到" + cityShort + "？");
                    dialog.show(getFragmentManager(), "");
                    dialog.setOkListener(new CitySelectListener(this, cityShort));
                }
            } else {
                // Any non-zero error code is passed to the reporter and no city check is done.
                AMapErrorReporter.reportError(getContext(), aMapLocation.getErrorCode());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startAutoScroll in onResume so the banner only cycles while the fragment is
        // resumed.
        bannerViewPager.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setCurrentItem();
        bannerViewPager.startAutoScroll();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the home data and unread count each time the fragment becomes visible again
        // after the first start.
        if (!firstStart) {
            refreshData();
            refreshMessageCount();
        }
    }
}
