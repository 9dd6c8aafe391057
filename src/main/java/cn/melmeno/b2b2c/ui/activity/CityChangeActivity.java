/*
 * Lets the user pick a city from a full lettered list, from a hot-city request, or by typing to
 * filter. It also locates the device and resolves the located city to a region id. Three
 * asynchronous requests start in init, and each response is handled by its own callback class. The
 * text watcher drives the search Runnable, which filters cityList into searchCityList and swaps
 * between the result list and the "no city" view. Picking a city from either list saves it to
 * commonPrefs and returns it with result code 200.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.custom.widget.LetterSideBar;
import app.custom.widget.OnTouchingLetterChangedListener;
import app.http.HttpClient;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.ui.adapter.CityAdapter;
import cn.melmeno.b2b2c.ui.adapter.CityChangeAdapter;
import cn.melmeno.b2b2c.ui.adapter.OnCityItemClickListener;
import cn.melmeno.b2b2c.util.LocationUtil;
import cn.melmeno.map.coords.AMapErrorReporter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换城市
 */
public class CityChangeActivity extends BaseActivity implements OnCityItemClickListener, AMapLocationListener,
        OnTouchingLetterChangedListener {
    private static final String TAG = "CityChangeActivity";
    /**
     * Created with the activity, so it is bound to the main thread's Looper and whatever it runs
     * may touch views.
     */
    Handler handler = new Handler();

    EditText mEtSearch;
    RecyclerView mRvSearch;
    RecyclerView mRv;
    LetterSideBar mLsb;

    private LinearLayoutManager layoutManager;
    CityChangeAdapter cityChangeAdapter;
    List<Region> cityList;
    /**
     * One list is reused for every search. It is cleared at the start of each run, so results
     * never accumulate across keystrokes.
     */
    List<Region> searchCityList;

    private LocationUtil locationUtil;
    private CityAdapter cityAdapter;
    View vNot;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_city_change);
    }

    @Override
    protected void findViews() {
        mRv = (RecyclerView) findViewById(R.id.rv);
        mEtSearch = (EditText) findViewById(R.id.et_search_city);
        mRvSearch = (RecyclerView) findViewById(R.id.rv_search);
        mLsb = (LetterSideBar) findViewById(R.id.letter_side_bar);
        vNot = findViewById(R.id.tv_not_city);
    }

    @Override
    protected void init() {
        // Must exist before any search runs, because the Runnable and refreshSearch use it without
        // a null check.
        searchCityList = new ArrayList<>();
        initCityHot();
        initCityData();
        initLocation();
    }

    @Override
    protected void initView() {
        initRv();
        initSearchRv();
    }

    @Override
    protected void setNetwork(boolean isConnected) {

    }

    private void initCityData() {
        HttpClient.getAsync(ApiUrls.cityListUrl, new CityChangeCallback(this));
    }

    private void initCityHot() {
        HttpClient.getAsync(ApiUrls.hotRegionsUrl, new HotCityCallback(this));
    }

    private void initLocation() {
        locationUtil = new LocationUtil(this);
        locationUtil.startLocation();
        locationUtil.setExternalListener(this);
    }

    private void initRv() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(layoutManager);

        cityChangeAdapter = new CityChangeAdapter(this);
        mRv.setAdapter(cityChangeAdapter);
    }
    private void initSearchRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSearch.setHasFixedSize(true);
        mRvSearch.setLayoutManager(layoutManager);

        cityAdapter = new CityAdapter(this);
        mRvSearch.setAdapter(cityAdapter);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mLsb.setOnTouchingLetterChangedListener(this);
        // Both adapters report to the same onClickCityItem, so a city chosen from search results
        // is handled exactly like one chosen from the full list.
        cityChangeAdapter.setOnClickCityItemListener(this);
        cityAdapter.setOnClickCityItemListener(this);

        //搜索过滤
        mEtSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onClickCityItem(Region region, int code) {
        String city = region.getRegion_name();
        Intent intent = new Intent();
        intent.putExtra("city", city);
        // Saves the name and region id under city_name and city_code. apply writes in the
        // background, so finish does not wait for the disk write.
        SharedPreferences.Editor edit = NSApplication.commonPrefs.edit();
        edit.putString("city_name", city);
        edit.putInt("city_code", region.getRegion_id());
        edit.apply();
        // Result code 200 is used instead of RESULT_OK, and callers must check for it.
        setResult(200, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates so that no location callback reaches this activity after it is
        // destroyed.
        if (locationUtil != null)
            locationUtil.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 is AMap's success code. Any other code is passed to the error
            // reporter, and nothing is stored in that case.
            if (aMapLocation.getErrorCode() == 0) { //定位成功回调信息，设置相关消息
                String city = aMapLocation.getCity();
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                SharedPreferences.Editor edit = NSApplication.commonPrefs.edit();
                // The coordinates are stored as strings through concatenation, for example 39.9
                // becomes "39.9". Readers must parse them back.
                edit.putString("latitude", latitude + "");
                edit.putString("longitude", longitude + "");
                edit.apply();
                // Drops the last character of the returned city name, so a 4-character name
                // becomes its first 3 characters before the region-id lookup.
                initCityCode(city.substring(0, city.length() - 1));
            } else {
                //显示错误信息，ErrCode是错误码
                AMapErrorReporter.reportError(this, aMapLocation.getErrorCode());
            }
        }
    }

    /**
     * 获取当前定位城市code
     */
    private void initCityCode(String cityName) {
        // The city name is passed along to the callback, so the response can be tied to the name
        // that was looked up.
        HttpClient.getAsync(ApiUrls.regionIdUrl(cityName), new LocationCityCallback(this, cityName));
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        Integer position = cityChangeAdapter.getAlphaPosition().get(letter);
        if (position != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trimming means that input made only of spaces counts as empty.
            String input = mEtSearch.getText().toString().trim();
            searchCityList.clear();
            // Empty input, or a city list that has not loaded yet, leaves the results empty.
            // refreshSearch then shows the "no city" view.
            if (!TextUtils.isEmpty(input) && cityList != null) {
                for (int i = 0; i < cityList.size(); i++) {
                    Region region = cityList.get(i);
                    String cityName = region.getRegion_name();
                    // A case-sensitive substring match at any position in the name, so one typed
                    // character can match many cities.
                    if (cityName.contains(input)) {
                        searchCityList.add(region);
                    }
                }
            }
            refreshSearch();
        }

    };

    final void refreshSearch() {
        // With no matches, the adapter is not updated and keeps its previous results, but the list
        // is hidden behind vNot.
        if (searchCityList.size() > 0) {
            showView(mRvSearch);
            hideView(vNot);
            cityAdapter.addNewData(searchCityList);
        } else {
            hideView(mRvSearch);
            showView(vNot);
        }
    }
}
