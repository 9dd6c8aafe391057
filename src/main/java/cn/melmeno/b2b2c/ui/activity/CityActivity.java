/*
 * Shows a vertical city list and returns the city the user picks to the calling screen. The city
 * list is requested asynchronously in init and its response goes to CityListCallback. The adapter
 * is created in initView. Touching a letter on the side bar scrolls the list to that letter's
 * section. The back button or a city click closes the screen.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.custom.widget.LetterSideBar;
import app.custom.widget.OnTouchingLetterChangedListener;
import app.http.HttpClient;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.ui.adapter.CityChangeAdapter;
import cn.melmeno.b2b2c.ui.adapter.OnCityItemClickListener;

import java.util.List;

public class CityActivity extends BaseActivity implements OnCityItemClickListener, OnTouchingLetterChangedListener {

    private RecyclerView mRv;
    CityChangeAdapter cityAdapter;
    private LetterSideBar mLsb;
    private LinearLayoutManager layoutManager;
    List<Region> cityList;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_city_change);
    }

    @Override
    protected void findViews() {
        mRv = (RecyclerView) findViewById(R.id.rv);
        mLsb = (LetterSideBar) findViewById(R.id.letter_side_bar);
    }

    @Override
    protected void init() {
        initCityData();
    }

    @Override
    protected void initView() {
        initRv();
    }

    @Override
    protected void setNetwork(boolean isConnected) {
    }

    private void initCityData() {
        // The callback receives this activity, so the response is handled in CityListCallback and
        // not in this class.
        HttpClient.getAsync(ApiUrls.cityListUrl, new CityListCallback(this));
    }

    private void initRv() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tells the RecyclerView that content changes do not alter its own size, which avoids a
        // relayout on each data change.
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(layoutManager);

        cityAdapter = new CityChangeAdapter(this);
        mRv.setAdapter(cityAdapter);
        // Routes city clicks back to onClickCityItem in this activity.
        cityAdapter.setOnClickCityItemListener(this);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mLsb.setOnTouchingLetterChangedListener(this);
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
        Intent intent = new Intent();
        intent.putExtra("city", region.getRegion_name());
        // Result code 200 is used instead of RESULT_OK, so the caller must check for 200 to read
        // the "city" extra.
        setResult(200, intent);
        finish();
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        // getAlphaPosition maps a letter to an adapter position. A letter with no cities gives
        // null, and the list then stays where it is.
        Integer position = cityAdapter.getAlphaPosition().get(letter);
        if (position != null) {
            // Offset 0 places the letter's first row at the very top of the visible area.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

}
