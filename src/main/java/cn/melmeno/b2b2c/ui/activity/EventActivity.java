/*
 * Lists events for the saved city and filters them by keyword, category, area and sort order, with
 * pull-to-refresh and load-more. Every filter change ends in the refresh layout's refresh
 * callback, which resets the page size and calls initData; the HTTP reply comes back through this
 * activity's own onResponse or onFailure. Paging works by asking again for a bigger list from the
 * start rather than fetching the next page. pageLimit and hasMore are shared between the refresh,
 * load-more and response handlers. addListener relies on the adapters that initView creates, so
 * initView has to run first.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.EventInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.ui.adapter.EventAdapter;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;
import cn.melmeno.b2b2c.ui.adapter.MenuFirstCategoryAdapter;
import cn.melmeno.b2b2c.ui.adapter.MenuSecondCategoryAdapter;
import cn.melmeno.b2b2c.ui.menu.EventAreaMenu;
import cn.melmeno.b2b2c.ui.menu.OnAreaClickListener;
import cn.melmeno.b2b2c.ui.menu.OnSortClickListener;
import cn.melmeno.b2b2c.ui.menu.SecondMenuPopupView;
import cn.melmeno.b2b2c.ui.menu.SortMenu;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.HttpClient;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

/**
 * Acts as its own listener for clicks, keyboard search, focus changes, refresh, list items, area
 * and sort picks, and HTTP results, so all of that state lives in the fields below.
 */
public class EventActivity extends BaseActivity implements View.OnFocusChangeListener, TextView.OnEditorActionListener, BGARefreshLayout.BGARefreshLayoutDelegate, ItemClickListener, OnAreaClickListener, OnSortClickListener, HttpCallback {

    private static final String TAG = "EventActivity";

    private EditText mEtSearch;

    TextView mTvClassify;
    private TextView mTvArea;
    private TextView mTvSort;

    BGARefreshLayout mRefreshV;
    private RecyclerView mRv;
    private View mNot;

    private EventAdapter eventAdapter;
    private List<EventInfo> eventList;
    private LinearLayoutManager layoutManager;

    /**
     * Sent as the category filter in every search request; it is 0 until something assigns it.
     */
    int cateId;
    /**
     * Area filter sent with each search; 0 stands for all areas, as set by onAreaClick for a null
     * region.
     */
    private int areaId;
    /**
     * Number of events asked for in one request, and also the paging state: refresh resets it to
     * 10, load-more adds 10, and onResponse sets it to the size actually returned.
     */
    private int pageLimit;
    /**
     * Set by onResponse to whether the last reply filled the requested limit; load-more stops
     * while it is false.
     */
    private boolean hasMore = true;
    private String keyword;
    private String sortParam;

    @Override
    protected void setNetwork(boolean b) {

    }


    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_event);
    }

    @Override
    protected void findViews() {
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mTvClassify = (TextView) findViewById(R.id.tv_category);
        mTvArea = (TextView) findViewById(R.id.tv_area);
        mTvSort = (TextView) findViewById(R.id.tv_sort);

        mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_rv);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mNot = findViewById(R.id.tv_not);
    }

    /**
     * 初始化一些数据
     */
    @Override
    protected void init() {
        // Defaults for the first request: 10 items, no keyword, and the same sort value that the
        // default sort menu entry maps to.
        pageLimit = 10;
        keyword = "";
        sortParam = "sort_order_desc";

        initData();
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        mTvClassify.setOnClickListener(this);
        mTvArea.setOnClickListener(this);
        mTvSort.setOnClickListener(this);
        mEtSearch.setOnEditorActionListener(this);
        mEtSearch.setOnFocusChangeListener(this);
        mRefreshV.setDelegate(this);

        // These adapters are created in initView, so calling addListener before initView would hit
        // null references here.
        firstCategoryAdapter.setOnCategoryItemClickListener(new FirstCategoryClickListener(this));
        secondCategoryAdapter.setOnCategoryItemClickListener(new SecondCategoryClickListener(this));
        eventAdapter.setRvOnClickItemListener(this);
    }

    @Override
    protected void initView() {
        initCMenu();
        initAMenu();
        mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        initRv();
    }

    MenuFirstCategoryAdapter firstCategoryAdapter;
    MenuSecondCategoryAdapter secondCategoryAdapter;
    SecondMenuPopupView popupView;

    private void initCMenu() {
        popupView = new SecondMenuPopupView(this);
        firstCategoryAdapter = new MenuFirstCategoryAdapter(this);
        secondCategoryAdapter = new MenuSecondCategoryAdapter(this);
        popupView.setAdapters(firstCategoryAdapter, secondCategoryAdapter);
    }

    int firstCategoryPosition = -1;

    List<Category> categories;
    /**
     * Position 0 of the first-level list has no entry in categories; position n maps to
     * categories.get(n - 1).
     */
    int mFirstCategoryPosition;
    int mSecondCategoryPosition;

    private void initCategoryData() {
        HttpClient.getAsync(ApiUrls.ecategoryUrl, new CategoryListCallback(this));
    }

    EventAreaMenu eventAreaMenu;

    private void initAMenu() {
        eventAreaMenu = new EventAreaMenu(this);
        eventAreaMenu.setAreaListener(this);
    }

    List<Region> regions;

    private void initAreaData() {
        // Falls back to -1 when no city has been saved, and that value still goes into the URL.
        int cityCode = NSApplication.commonPrefs.getInt("city_code", -1);
        HttpClient.getAsync(ApiUrls.eventRegionUrl(cityCode), new RegionListCallback(this));
    }

    private void initRv() {
        // 设置固定大小
        mRv.setHasFixedSize(true);
        // 创建线性布局
        layoutManager = new LinearLayoutManager(this);
        // 垂直方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 给RecyclerView设置布局管理器
        mRv.setLayoutManager(layoutManager);
        // 创建Adapter
        eventAdapter = new EventAdapter(this);
        // 设置Adapter
        mRv.setAdapter(eventAdapter);
    }

    private void initData() {
        int cityCode = NSApplication.commonPrefs.getInt("city_code", -1);
        // Asks for the first pageLimit events with the current city, category, keyword, area and
        // sort; the result arrives in onResponse or onFailure on this activity.
        HttpClient.getAsync(ApiUrls.searchEventUrl(cityCode, pageLimit, cateId, keyword, areaId, sortParam), this);
    }

    private void search() {
        final String input = mEtSearch.getText().toString().trim();
        // A search with the same trimmed text as the current keyword does nothing, so pressing
        // search twice does not reload the list.
        if (!input.equals(keyword)) {
            mEtSearch.clearFocus();
            keyword = input;
            // Starting the refresh lets onBGARefreshLayoutBeginRefreshing reset the page size and
            // run the request with the new keyword.
            mRefreshV.beginRefreshing();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Soft keyboards report the search action through actionId and pass a null event, while a
        // hardware search key arrives as a KeyEvent, so both are checked.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
            // 按下搜索键时执行搜索
            search();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Hides the soft keyboard whenever the search box loses focus; the clearFocus calls in
        // search, onClick and onClickItem depend on this to close the keyboard.
        if (!hasFocus) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Jumps back to the top so the reloaded first page is in view.
        if (layoutManager != null) {
            // 移动到指定位置
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
        // Starts again from the first 10 items, whatever earlier load-more calls had grown the
        // limit to.
        pageLimit = 10;
        initData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more is allowed only while the limit is still a multiple of 10. For example, with a
        // limit of 20, a reply of 20 items keeps hasMore true and the next call asks for 30, while
        // a reply of 17 sets both hasMore false and the limit to 17, which blocks any further
        // load.
        if (hasMore && (pageLimit % 10) == 0) {
            pageLimit += 10;
            initData();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_category:

                // Categories are fetched the first time the menu is opened; the popup is shown
                // either way.
                if (categories == null) {
                    initCategoryData();
                } else {
                    firstCategoryAdapter.setSelectedPosition(mFirstCategoryPosition);

                    // Restores the saved selection; for example, first-level position 2 fills the
                    // second-level list from categories.get(1) and reselects the saved
                    // second-level position.
                    if (mFirstCategoryPosition > 0) {
                        List<Category> secondList = categories.get(mFirstCategoryPosition - 1).getList();
                        if (secondList != null) {
                            secondCategoryAdapter.addData(secondList);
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

            case R.id.tv_area:

                // Regions are requested on first use, and the menu is shown straight away without
                // waiting for them.
                if (regions == null) {
                    initAreaData();
                }

                eventAreaMenu.showAsDropDown(v);

                break;

            case R.id.tv_sort:
                // The sort menu and its item strings are built once and reused on later clicks.
                if (sortMenu == null) {
                    sortMenu = new SortMenu(this);
                    sortMenu.setOnSortClickListener(this);
                    String[] eventSorts = getResources().getStringArray(R.array.event_sort_group);
                    sortMenu.setItems(eventSorts);
                }
                sortMenu.showAsDropDown(v);
                break;

            case R.id.tv_search:
                search();
                break;
        }
        // Runs after every click so the search box gives up focus and the keyboard closes.
        mEtSearch.clearFocus();
    }

    @Override
    public void onClickItem(int position) {
        mEtSearch.clearFocus();
        // Positions index into the list from the last successful response, which is the list
        // handed to the adapter.
        if (eventList != null) {
            EventInfo eventInfo = eventList.get(position);
            Intent intent = new Intent(this, EventDetailActivity.class);
            intent.putExtra("event", eventInfo);
            startActivity(intent);
        }
    }

    @Override
    public void onAreaClick(Region region) {
        eventAreaMenu.dismiss();
        // A null region means the all-areas choice, which clears the area filter to 0.
        if (region == null) {
            areaId = 0;
            mTvArea.setText(R.string.all_area);
        } else {
            areaId = region.getRegion_id();
            mTvArea.setText(region.getRegion_name());
        }
        mRefreshV.beginRefreshing();
    }

    private SortMenu sortMenu;

    @Override
    public void onSortClick(String name) {
        sortMenu.dismiss();
        mTvSort.setText(name);
        // Maps the shown label back to the API sort value; a label matching none of the three
        // resources keeps the previous sortParam but still triggers a reload.
        if (getString(R.string.people_max).equals(name)) {
            sortParam = "submit_count_desc";
        } else if (getString(R.string.latest_end_time).equals(name)) {
            sortParam = "event_end_time_desc";
        } else if (getString(R.string.sort_default).equals(name)) {
            sortParam = "sort_order_desc";
        }
        mRefreshV.beginRefreshing();
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // A failure can come from either a refresh or a load-more, so both indicators are stopped
        // and the empty view is shown.
        mRefreshV.endLoadingMore();
        mRefreshV.endRefreshing();
        showView(mNot);
        e.printStackTrace();
    }

    @Override
    public void onResponse(String responseJson) {
        try {
            // A non-200 status shows the server message, and a parse error logs the raw reply; in
            // both cases the list ends up null.
            ListJsonBean<List<EventInfo>> jsons = JsonUtils.fromJson(responseJson, new EventListTypeToken(this).getType());
            switch (jsons.getStatus()) {
                case 200:
                    eventList = jsons.getList();
                    break;

                default:
                    eventList = null;
                    ToastUtils.showToast(this, jsons.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "http][==]" + responseJson);
            eventList = null;
            e.printStackTrace();
        } finally {
            // Runs on every outcome, so the adapter always receives the latest list (possibly
            // null) and both loading indicators are stopped.
            eventAdapter.addData(eventList);
            mRefreshV.endLoadingMore();
            mRefreshV.endRefreshing();
            if (eventList != null && eventList.size() != 0) {
                // For example, asking for 30 and getting 30 keeps hasMore true and leaves the
                // limit at 30, ready for the next step to 40.
                hasMore = eventList.size() >= pageLimit;
                pageLimit = eventList.size();
                hideView(mNot);
            } else {
                showView(mNot);
            }
        }
    }

}
