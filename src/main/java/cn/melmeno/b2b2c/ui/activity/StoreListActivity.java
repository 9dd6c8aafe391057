/*
 * Shows stores whose names match a query in a refreshable list of page size 10. The query comes
 * from the "store_name" extra or is typed into the search box. init loads the first list
 * immediately. The search button clears the adapter, hides the keyboard, stores the trimmed text
 * as the new name and requests again from the first page size. Responses, pull-to-refresh and item
 * clicks go to helper classes that receive this activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.http.HttpClient;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Store;
import cn.melmeno.b2b2c.ui.adapter.StoreListAdapter;

import java.util.List;

/**
 * 描述：店铺列表页面或者当前首页搜索店铺的结果页面
 */

public class StoreListActivity extends BaseActivity {

    private static final String TAG = "StoreListActivity";
    static final int LIMIT_NUM = 10;

    View mNotV;
    /**
     * Number of stores requested; reset to LIMIT_NUM on every new search.
     */
    int page_limit;
    List<Store> storeList;
    StoreListAdapter storeListAdapter;

    private String storeName;
    private RecyclerView mRv;
    BGARefreshLayout mRefreshV;
    private InputMethodManager imm;
    private EditText mEtSearch;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_list);
    }

    @Override
    protected void init() {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        page_limit = LIMIT_NUM;
        // May be null when the screen is opened without a query, in which case the request carries
        // a null name.
        storeName = getIntent().getStringExtra("store_name");
        initStoreData();
    }

    @Override
    protected void findViews() {
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_rv);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mNotV = findViewById(R.id.tv_not);
    }

    @Override
    protected void initView() {
        // Prefills the box so a search without edits repeats the same query.
        if (storeName != null) {
            mEtSearch.setText(storeName);
        }
        mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        initRv();
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ib_search).setOnClickListener(this);
        mRefreshV.setDelegate(new StoreListRefreshDelegate(this));
        // The adapter is created in initRv, called from initView, so initView must have run before
        // this line.
        storeListAdapter.setOnClickItemListener(new StoreItemClickListener(this));
    }

    private void initRv() {
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        storeListAdapter = new StoreListAdapter(this);
        mRv.setAdapter(storeListAdapter);
    }


    /**
     * 加载店铺数据
     */
    final void initStoreData() {
        String url = ApiUrls.storeNameUrl(page_limit, storeName);
        HttpClient.getAsync(url, new StoreListResponseCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ib_search:
                // Existing rows are cleared before the new request so the results of two queries
                // do not mix.
                storeListAdapter.cleanData();
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                search();
                break;
        }
    }

    private void search() {
        // Surrounding spaces are dropped, so a blank box is sent as an empty name.
        String name = mEtSearch.getText().toString().trim();
        page_limit = LIMIT_NUM;
        storeName = name;
        initStoreData();
    }


    @Override
    protected void setNetwork(boolean isConnect) {

    }

}
