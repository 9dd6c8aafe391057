/*
 * Shows a list of brands for the store given in the "store_id" extra and loads its data with HTTP
 * GET requests. It receives the replies itself as HttpCallback. Scrolling, the filter RadioGroup
 * and item taps are handled by separate listener classes that receive this activity, and they read
 * or set isLoad, isAll and limitCount. On creation it loads the store's own brands through
 * initMineData; initBrandData loads the general brand list from a start offset. Each reply adds
 * its brands to the adapter.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.manage.adapter.ChooseBrandAdapter;

import app.format.JsonUtils;
import app.http.HttpClient;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddGoodsChooseBrandActivity extends BaseActivity implements HttpCallback {

    private int storeId;
    private TextView mTitle;
    private ListView mLv;
    List<Brand> brands;
    ChooseBrandAdapter adapter;

    /**
     * Set while a request may be in flight and cleared after every reply or failure, so that
     * listeners can avoid starting duplicate loads.
     */
    boolean isLoad;
    int limitCount = 60;
    protected boolean isAll;

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(new BrandChooseBackClickListener(this));
        ((RadioGroup)(findViewById(R.id.rg)))
                .setOnCheckedChangeListener(new BrandFilterCheckedListener(this));
        mLv.setOnScrollListener(new BrandListScrollListener(this));
        mLv.setOnItemClickListener(new BrandItemClickListener(this));
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_goods_choose_brand);
    }

    @Override
    protected void findViews() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mLv = (ListView) findViewById(R.id.lv);
    }

    @Override
    protected void init() {
        // Missing extra leaves storeId at -1, and that value is still used in the request URL.
        storeId = getIntent().getIntExtra("store_id", -1);
        brands = new ArrayList<>();
        initMineData();
    }

    @Override
    protected void initView() {
        mTitle.setText(getString(R.string.choose_brand));
        adapter = new ChooseBrandAdapter(this);
        mLv.setAdapter(adapter);
    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }

    /**
     * Requests the general brand list beginning at offset start; the reply arrives in onResponse
     * like any other load.
     */
    final void initBrandData(int start) {
        HttpClient.getAsync(ApiUrls.goodsBrandUrl(start), this);
    }

    final void initMineData() {
        HttpClient.getAsync(ApiUrls.selectBrandUrl(storeId), this);
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        isLoad = false;
    }

    @Override
    public void onResponse(String s) {
        try {
            // A status of 200 replaces brands with the new page and adds it to the adapter; any
            // other status only logs the server message.
            ListJsonBean bean = JsonUtils.fromJson(s,
                    new BrandListTypeToken(this).getType());
            if (bean.getStatus() == 200) {
                brands = (List) bean.getList();
                adapter.addAllData(brands);
            } else {
                Log.i("bean", bean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success, on a bad status and when parsing throws, so a broken reply never
            // leaves loading blocked.
            isLoad = false;
        }
    }
}
