/*
 * Shows a list of regions through ChooseRegionAdapter and fills it from the parent-region
 * endpoint, which is requested asynchronously in init through RegionsLoadCallback. Back, list-item
 * and confirm clicks are handled by separate listener objects that each receive this activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Region;
import app.http.HttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区
 */
public class ChooseRegionActivity extends BaseActivity {

    private static final String TAG = "ChooseRegionActivity";
    ListView mLv;
    ChooseRegionAdapter regionAdapter;
    StringBuffer buffer = new StringBuffer();
    List<Region> regions;
    int regionId;
    int bufferLength;
    TextView mTvRegionName;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_region);
    }

    @Override
    protected void findViews() {
        mTvRegionName = (TextView) findViewById(R.id.tv_region_name);
        mLv = (ListView) findViewById(R.id.region_lv);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(new ChooseRegionCloseListener(this));
        mLv.setOnItemClickListener(new RegionItemClickListener(this));
        findViewById(R.id.tv_right).setOnClickListener(new RegionConfirmListener(this));
    }

    @Override
    protected void initView() {
        regionAdapter = new ChooseRegionAdapter(this);
        mLv.setAdapter(regionAdapter);
    }

    @Override
    protected void init() {
        // The list is created before the request is sent, so it exists before any response
        // arrives.
        regions = new ArrayList<>();
        getRegionData();
    }

    private void getRegionData() {
        HttpClient.getAsync(ApiUrls.parentRegionUrl, new RegionsLoadCallback(this));
    }

    @Override
    protected void setNetwork(boolean isConnect) {

    }

}
