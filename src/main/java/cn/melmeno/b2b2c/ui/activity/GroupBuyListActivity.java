/*
 * Shows a paged list of group-buy goods with category, area or subway, sort and filter drop-downs,
 * pull-to-refresh and load-more. Intent extras seed the query ids and menu positions. Sort,
 * filter, refresh and load-more each end in initGoodsData, which builds one search URL from the
 * shared fields; replies return through onResponse into refreshUI. Location fixes are saved in
 * commonPrefs and read only when the distance sort is chosen. A countdown thread started in
 * initView is interrupted in onDestroy.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.BusinessZone;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.model.bean.SubwayLine;
import cn.melmeno.b2b2c.model.bean.SubwayStation;
import cn.melmeno.b2b2c.ui.adapter.GroupBuyAdapter;
import cn.melmeno.b2b2c.ui.adapter.MenuFirstAreaAdapter;
import cn.melmeno.b2b2c.ui.adapter.MenuFirstCategoryAdapter;
import cn.melmeno.b2b2c.ui.adapter.MenuSecondAreaAdapter;
import cn.melmeno.b2b2c.ui.adapter.MenuSecondCategoryAdapter;
import cn.melmeno.b2b2c.ui.menu.AreaMenu;
import cn.melmeno.b2b2c.ui.menu.FilterMenu;
import cn.melmeno.b2b2c.ui.menu.OnBtnOkClickListener;
import cn.melmeno.b2b2c.ui.menu.OnSortClickListener;
import cn.melmeno.b2b2c.ui.menu.SecondMenuPopupView;
import cn.melmeno.b2b2c.ui.menu.SortMenu;
import cn.melmeno.b2b2c.util.LocationUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;

import app.format.JsonUtils;
import app.http.HttpClient;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.map.coords.AMapErrorReporter;
import cn.melmeno.map.coords.BaiduCoordinateConverter;

import java.io.IOException;
import java.util.List;

/**
 * 团购列表
 */
public class GroupBuyListActivity extends BaseActivity
    implements BGARefreshLayout.BGARefreshLayoutDelegate, OnBtnOkClickListener, OnSortClickListener,
    AMapLocationListener, HttpCallback {

  private static final String TAG = "GroupBuyListActivity";
  private TextView mTvSearchHint, mTvSort, mTvFilter;
  TextView mTvClassify, mTvArea;
  /**
   * Filter choices from FilterMenu; they are put back into the menu when it reopens and sent to
   * the server as 1 when set and -1 when not.
   */
  private boolean isEmaa, isCc, isGh;
  /**
   * keyword comes from the launching or a new intent and is shown in the search bar; sortParam is
   * the server sort key; name labels the tab the intent preselected.
   */
  private String keyword, sortParam, name;
  private SortMenu sortMenu;
  private FilterMenu filterMenu;
  private GroupBuyAdapter groupBuyAdapter;
  /**
   * Query ids from the intent; -1 means the criterion is not applied, and initTop uses that to
   * pick which tab label to replace.
   */
  int cateId, areaId, zoneId, lineId;
  /**
   * Number of items requested per call: 10 at first, plus 10 per load-more, and back to 10 in
   * reLoadData.
   */
  private int pageLimit;
  /**
   * 商圈位置
   */
  int mFirstAreaPosition;
  /**
   * For regions, mFirstAreaPosition is one past the region index, so slot 0 maps to no region; for
   * subway lines it indexes subwayLines directly. Second positions index the child list as is.
   */
  int mSecondAreaPosition;
  /**
   * 分类位置
   */
  int mFirstCategoryPosition;
  /**
   * mFirstCategoryPosition n selects categories.get(n - 1); 0 leaves the second column empty.
   */
  int mSecondCategoryPosition;
  List<Category> categories;
  List<Region> regions;
  List<SubwayLine> subwayLines;
  /**
   * Last list returned with status 200; its size is compared with pageLimit to decide whether more
   * may exist.
   */
  List<GroupBuyGoods> groupBuyGoodsList;
  MenuFirstAreaAdapter firstAreaAdapter;
  MenuSecondAreaAdapter secondAreaAdapter;
  MenuFirstCategoryAdapter firstCategoryAdapter;
  MenuSecondCategoryAdapter secondCategoryAdapter;
  SecondMenuPopupView popupView;
  AreaMenu areaMenu;
  private View mNot;
  BGARefreshLayout mRefreshV;
  RecyclerView mRv;
  LinearLayoutManager layoutManager;
  int metroId;
  boolean isSubway;
  /**
   * Sent with every search; null until the distance sort is picked with a stored location, and
   * kept after that.
   */
  private String lat, lng;
  GroupBuyCountdownThread countdownThread;
  private LocationUtil locationUtil;
  int firstAreaPosition = -1, firstCategoryPosition = -1;

  @Override
  public void onSortClick(String sortName) {
    sortMenu.dismiss();
    mTvSort.setText(sortName);
    // Old rows are cleared at once so the previous order is not shown while the new request runs.
    groupBuyAdapter.cleanData();
    groupBuyAdapter.notifyDataSetChanged();
    // Each menu label maps to a server sort key; a label matching none leaves sortParam unchanged.
    if (getString(R.string.price_highest).equals(sortName)) {
      sortParam = "price_desc";
    } else if (getString(R.string.distance_asc).equals(sortName)) {//离我最近
      sortParam = "distance_asc";
      // These values are written as decimal strings by onLocationChanged.
      lat = NSApplication.commonPrefs.getString("latitude", null);
      lng = NSApplication.commonPrefs.getString("longitude", null);
      if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
        // Stored coordinates pass through BaiduCoordinateConverter.decrypt before being sent. If
        // either value is missing, lat and lng stay null. They are set only on this branch, so a
        // later sort choice keeps the last values.
        LatLonPoint point =
            BaiduCoordinateConverter.decrypt(Double.parseDouble(lat), Double.parseDouble(lng));
        lat = point.getLatitude() + "";
        lng = point.getLongitude() + "";
      }
    } else if (getString(R.string.price_lowest).equals(sortName)) {
      sortParam = "price_asc";
    } else if (getString(R.string.sort_default).equals(sortName)) {
      sortParam = "sort_order_asc";
    } else if (getString(R.string.newest).equals(sortName)) {
      sortParam = "time_desc";
    }
    // Starting the refresh makes the layout call onBGARefreshLayoutBeginRefreshing, which runs
    // reLoadData with the new sortParam.
    mRefreshV.beginRefreshing();
  }

  @Override
  protected void addListener() {
    findViewById(R.id.iv_back).setOnClickListener(this);
    findViewById(R.id.rl_search).setOnClickListener(this);
    mTvFilter.setOnClickListener(this);
    mTvSort.setOnClickListener(this);
    mTvArea.setOnClickListener(this);
    mTvClassify.setOnClickListener(this);
    // As refresh delegate, pull-down runs reLoadData and reaching the end runs
    // onBGARefreshLayoutBeginLoadingMore.
    mRefreshV.setDelegate(this);
    groupBuyAdapter.setOnClickItemListener(new GroupBuyItemClickListener(this));
    // These adapters are built in initCMenu, initAMenu and initRv; calling this before them would
    // throw NullPointerException.
    firstCategoryAdapter.setOnCategoryItemClickListener(new FirstCategorySelectListener(this));
    firstAreaAdapter.setOnCategoryItemClickListener(new FirstAreaSelectListener(this));
    secondCategoryAdapter.setOnCategoryItemClickListener(new SecondCategorySelectListener(this));
    secondAreaAdapter.setOnCategoryItemClickListener(new SecondAreaSelectListener(this));
    areaMenu.setTabListener(new GroupBuyTabSelectListener(this));
  }

  @Override
  protected void bindLayout(Bundle savedInstanceState) {
    setContentView(R.layout.activity_group_buy_list);
  }

  @Override
  protected void findViews() {
    mTvSearchHint = (TextView) findViewById(R.id.tv_search_hint);
    mTvClassify = (TextView) findViewById(R.id.tv_category);
    mTvArea = (TextView) findViewById(R.id.tv_area);
    mTvSort = (TextView) findViewById(R.id.tv_sort);
    mTvFilter = (TextView) findViewById(R.id.tv_filter);
    mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_rv);
    mRv = (RecyclerView) findViewById(R.id.rv);
    mNot = findViewById(R.id.tv_not);
  }

  @Override
  protected void init() {
    // Created here but only started in initView.
    countdownThread = new GroupBuyCountdownThread(this);
    sortParam = "sort_order_asc";
    pageLimit = 10;
    // Location starts early, but the first search does not use it, because lat and lng stay null
    // until the distance sort is chosen.
    initLocation();
    initBusinessZoneData();
    initSubwayData();
    // Reads the extras and sends the first goods request.
    initIntentData(getIntent());
  }

  private void initLocation() {
    locationUtil = new LocationUtil(this);
    locationUtil.startLocation();
    locationUtil.setExternalListener(this);
  }

  private void initSubwayData() {
    // city_code falls back to -1 when none is stored.
    HttpClient.getAsync(ApiUrls.metroUrl(NSApplication.commonPrefs.getInt("city_code", -1)),
        new SubwayLineCallback(this));
  }

  private void initBusinessZoneData() {
    HttpClient.getAsync(ApiUrls.businessZonesUrl(NSApplication.commonPrefs.getInt("city_code", -1)),
        new GroupBuyZoneListCallback(this));
  }

  @Override
  protected void initView() {
    initTop();
    initCMenu();
    initAMenu();
    mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
    initRv();
    // Runs until onDestroy interrupts it.
    countdownThread.start();
  }

  //初始化顶部
  private void initTop() {
    mTvSearchHint.setHint(R.string.search_group_goods);
    // The one name extra labels whichever tab was preselected; with both area_id and line_id set,
    // the area label is written twice with it.
    if (cateId != -1) {
      mTvClassify.setText(name);
    }
    if (areaId != -1) {
      mTvArea.setText(name);
    }
    if (lineId != -1) {
      mTvArea.setText(name);
    }
  }

  /**
   * 初始化商圈菜单
   */
  private void initAMenu() {
    areaMenu = new AreaMenu(this);
    firstAreaAdapter = new MenuFirstAreaAdapter(this);
    secondAreaAdapter = new MenuSecondAreaAdapter(this);
    areaMenu.setAdapters(firstAreaAdapter, secondAreaAdapter);
  }

  //初始化分类菜单
  private void initCMenu() {
    popupView = new SecondMenuPopupView(this);
    firstCategoryAdapter = new MenuFirstCategoryAdapter(this);
    secondCategoryAdapter = new MenuSecondCategoryAdapter(this);
    popupView.setAdapters(firstCategoryAdapter, secondCategoryAdapter);
  }

  //初始化商品
  private void initRv() {
    mRv.setHasFixedSize(true);
    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    mRv.setLayoutManager(layoutManager);
    // groupBuyAdapter is null until this runs.
    groupBuyAdapter = new GroupBuyAdapter(this);
    mRv.setAdapter(groupBuyAdapter);
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // More is offered only when the last reply filled the limit: with pageLimit 10 and 10 items
    // back, pageLimit becomes 20 and the list is requested again with limit 20; with 7 back, false
    // is returned and nothing is sent. Before any 200 reply the list is null, so load-more is
    // refused.
    if (groupBuyGoodsList != null && pageLimit == groupBuyGoodsList.size()) {
      pageLimit += 10;
      initGoodsData();
      return true;
    }
    return false;
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    reLoadData();
  }

  @Override
  public void onBtClickOk(boolean checkEmaa, boolean checkCc, boolean checkGh) {
    filterMenu.dismiss();
    isEmaa = checkEmaa;
    isCc = checkCc;
    isGh = checkGh;
    // The filter tab is gray with no option set and theme-colored otherwise.
    if (!checkEmaa && !checkCc && !checkGh) {
      mTvFilter.setTextColor(ContextCompat.getColor(this, R.color.gray_dark));
    } else {
      mTvFilter.setTextColor(ContextCompat.getColor(this, R.color.app_theme_normal_color));
    }
    // Requests again with the current pageLimit and without scrolling to the top, unlike
    // reLoadData.
    initGoodsData();
  }

  @Override
  protected void setNetwork(boolean hasNetWork) {

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_area:
        firstAreaAdapter.setIsSubway(isSubway);
        //地铁
        if (isSubway) {
          // Until the async subway or zone request has filled subwayLines or regions the lists are
          // not filled here, but the menu still opens.
          if (subwayLines != null) {
            areaMenu.selectTab(1);
            firstAreaAdapter.addData(subwayLines);
            firstAreaAdapter.setSelectedPosition(mFirstAreaPosition);
            // Subway lines are indexed directly, so a line preset from intent position p selects
            // subwayLines.get(p).
            List<SubwayStation> stations = subwayLines.get(mFirstAreaPosition).getMetros();
            if (stations != null) {
              secondAreaAdapter.addData(stations);
              secondAreaAdapter.setSelectedPosition(mSecondAreaPosition);
            } else {
              secondAreaAdapter.clearData();
            }
          }
        } else {
          //商圈
          if (regions != null) {
            areaMenu.selectTab(0);
            firstAreaAdapter.addData(regions);
            firstAreaAdapter.setSelectedPosition(mFirstAreaPosition);
            // Region slot 0 has no entry in regions; slot n reads regions.get(n - 1), e.g. intent
            // p_position 2 gives mFirstAreaPosition 3 and regions.get(2).
            if (mFirstAreaPosition > 0) {
              List<BusinessZone> zones = regions.get(mFirstAreaPosition - 1).getZones();
              if (zones != null) {
                secondAreaAdapter.addData(zones);
                secondAreaAdapter.setSelectedPosition(mSecondAreaPosition);
              } else {
                secondAreaAdapter.clearData();
              }
            } else {
              secondAreaAdapter.clearData();
            }
          }
        }
        areaMenu.showAsDropDown(v);
        break;
      case R.id.tv_category:
        // The first tap only starts the category request; this method fills no lists on that tap
        // but still opens the popup.
        if (categories == null) {
          initCategoryData();
        } else {
          firstCategoryAdapter.setSelectedPosition(mFirstCategoryPosition);
          if (mFirstCategoryPosition > 0) {
            // This local list shadows the field, which is reached through
            // GroupBuyListActivity.this.
            List<Category> categories =
                GroupBuyListActivity.this.categories.get(mFirstCategoryPosition - 1).getList();
            if (categories != null) {
              secondCategoryAdapter.addData(categories);
              secondCategoryAdapter.setSelectedPosition(mSecondCategoryPosition);
            } else {
              secondCategoryAdapter.clearData();
            }
          } else {
            secondCategoryAdapter.clearData();
          }
        }
        popupView.showAsDropDown(v);
        break;
      case R.id.rl_search:
        startActivity(new Intent(this, SearchActivity.class));
        break;
      case R.id.tv_sort:
        // Built once on the first tap, then reused.
        if (sortMenu == null) {
          sortMenu = new SortMenu(this);
          sortMenu.setOnSortClickListener(this);
          sortMenu.setItems(getResources().getStringArray(R.array.sort_group));
        }
        sortMenu.showAsDropDown(v);
        break;
      case R.id.tv_filter:
        if (filterMenu == null) {
          filterMenu = new FilterMenu(this);
          filterMenu.setOkListener(this);
        }
        // Reopening the menu restores the last confirmed choices.
        filterMenu.setChecked(isEmaa, isCc, isGh);
        filterMenu.showAsDropDown(v);
        break;
      default:
        break;
    }
  }

  /**
   * 获取商品分类列表
   */
  private void initCategoryData() {
    HttpClient.getAsync(ApiUrls.categoriesUrl(22), new GroupBuyCategoryListCallback(this));
  }

  /**
   * 初始化商品列表
   */
  private void initGoodsData() {
    // Every current query field goes into one URL; city_code falls back to -1, and the reply comes
    // back to this activity's onResponse or onFailure.
    HttpClient.getAsync(ApiUrls.searchGroupbuyUrl(NSApplication.commonPrefs.getInt("city_code", -1), pageLimit,
            keyword, cateId, areaId, zoneId, lineId, metroId, sortParam, isEmaa ? 1 : -1,
            isCc ? 1 : -1, isGh ? 1 : -1, lat, lng),
        this);
  }

  private void initIntentData(Intent intent) {
    int position = intent.getIntExtra("p_position", -1);
    int secondPosition = intent.getIntExtra("c_position", -1);
    name = intent.getStringExtra("name");
    cateId = intent.getIntExtra("cate_id", -1);
    areaId = intent.getIntExtra("area_id", -1);
    zoneId = intent.getIntExtra("zone_id", -1);
    lineId = intent.getIntExtra("line_id", -1);
    metroId = intent.getIntExtra("metro_id", -1);
    keyword = intent.getStringExtra("keyword");

    // The request goes out before the positions below are set; it uses only the ids.
    initGoodsData();
    if (cateId != -1) {
      // Category and region positions are shifted by one to match the menu slots, while subway
      // line positions are not.
      mFirstCategoryPosition = position + 1;
      mSecondCategoryPosition = secondPosition;
    }
    if (areaId != -1) {
      mFirstAreaPosition = position + 1;
      mSecondAreaPosition = secondPosition;
      isSubway = false;
    }
    // Runs last, so when both area_id and line_id are given the subway tab wins.
    if (lineId != -1) {
      mFirstAreaPosition = position;
      mSecondAreaPosition = secondPosition;
      isSubway = true;
    }
  }

  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    if (aMapLocation != null) {
      // Error code 0 means a valid fix; other codes go to AMapErrorReporter and nothing is stored.
      if (aMapLocation.getErrorCode() == 0) {
        //获取纬度
        double latitude = aMapLocation.getLatitude();
        //获取经度
        double longitude = aMapLocation.getLongitude();
        // Saved in commonPrefs, where onSortClick reads them for the distance sort.
        SharedPreferences.Editor editor = NSApplication.commonPrefs.edit();
        editor.putString("latitude", latitude + "");
        editor.putString("longitude", longitude + "");
        editor.apply();
      } else {
        AMapErrorReporter.reportError(this, aMapLocation.getErrorCode());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the countdown thread started in initView before location updates are stopped.
    countdownThread.interrupt();
    if (locationUtil != null) {
      locationUtil.stopLocation();
    }
  }

  private void reLoadData() {
    if (layoutManager != null) {
      //滚动到顶部
      layoutManager.scrollToPositionWithOffset(0, 0);
    }
    // Restarts paging at the first 10 items, after scrolling up so the new first page is in view.
    pageLimit = 10;
    initGoodsData();
  }

  private void refreshUI(String json) {
    try {
      // The type token gives the generic type, ListJsonBean holding a List of GroupBuyGoods.
      ListJsonBean<List<GroupBuyGoods>> bean =
          JsonUtils.fromJson(json, new GroupBuyListTypeToken(this).getType());
      // Only status 200 shows goods; any other status empties the list and shows the empty view
      // mNot.
      switch (bean.getStatus()) {
        case 200:
          groupBuyGoodsList = bean.getList();
          groupBuyAdapter.addAllData(groupBuyGoodsList);
          hideView(mNot);
          break;
        default:
          groupBuyAdapter.cleanData();
          groupBuyAdapter.notifyDataSetChanged();
          showView(mNot);
          break;
      }
    } catch (Exception e) {
      // Parse errors or a null bean land here, leaving the current rows as they were.
      Log.e(TAG, "[query goods ]" + json);
      e.printStackTrace();
    } finally {
      // Both spinners are stopped on every path, whether pull-down or load-more started the
      // request.
      mRefreshV.endRefreshing();
      mRefreshV.endLoadingMore();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The keyword may have changed through onNewIntent; a null keyword leaves the text empty so
    // the hint shows.
    setSearchHint();
  }

  private void setSearchHint() {
    mTvSearchHint.setText(keyword);
  }

  @Override
  public void onFailure(Request call, IOException e) {
    e.printStackTrace();
    // On network failure only the spinners end; the list keeps its previous rows.
    mRefreshV.endRefreshing();
    mRefreshV.endLoadingMore();
  }

  @Override
  public void onResponse(String responseBody) {
    refreshUI(responseBody);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only the keyword comes from the new intent; the other criteria return to their unset values.
    keyword = intent.getStringExtra("keyword");
    metroId = -1;
    lineId = -1;
    zoneId = -1;
    areaId = -1;
    cateId = -1;
    // Second positions, lat and lng are not reset here; pageLimit is reset by reLoadData once the
    // refresh begins.
    mFirstAreaPosition = 0;
    mFirstCategoryPosition = 0;
    sortParam = "sort_order_asc";
    isSubway = false;
    isEmaa = false;
    isGh = false;
    isCc = false;
    mTvClassify.setText(R.string.category_all);
    mTvArea.setText(R.string.business_zone_all);
    mTvSort.setText(R.string.sort_default);
    mTvFilter.setTextColor(ContextCompat.getColor(this, R.color.gray_dark));
    // Starts the refresh, which requests the first page with the reset criteria.
    mRefreshV.beginRefreshing();
  }
}
