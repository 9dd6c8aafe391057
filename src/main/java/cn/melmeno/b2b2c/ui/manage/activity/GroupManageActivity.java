/*
 * Lists a store's group-buy entries in a vertical RecyclerView and lets the user open one, delete
 * one or start adding a new one. The store id comes from the "user_id" preference, and initData
 * requests a listing for that store. refreshView parses the JSON reply into GBMBean items, feeds
 * the adapter and updates the paging state held in pageLimit and hasMore. After a successful
 * delete, refreshDelView resets pageLimit to the default and reloads the listing. A broadcast
 * receiver for "sgbm_broadcast" is kept from the first onStart until onDestroy.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GBMBean;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.manage.adapter.ManageAdapter;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.HttpClient;

import java.util.List;

public class GroupManageActivity extends BaseActivity {

    private static final String TAG = GroupManageActivity.class.getSimpleName();
    protected static final int UPDATE = 205;

    private TextView mTitle;
    private Button mBtNewAdd;
    private RecyclerView mRv;

    /**
     * Default page size. pageLimit starts at this value, is reset to it after a successful delete,
     * and otherwise takes the size of the last page received.
     */
    private final int PAGE_NUM = 10;
    int pageLimit = PAGE_NUM;
    boolean hasMore = true;
    private int storeId;

    BGARefreshLayout mRefresh;
    View vLoad;

    private ManageAdapter adapter;

    Handler handler = new Handler(new GroupRefreshHandlerCallback(this));
    List<GBMBean> list;
    private GroupManageGoodsReceiver receiver;

    /**
     * Only asks the server to remove group-buy id for the current store; the list on screen
     * changes only after the delete reply is handled.
     */
    final void delGB(int id) {
        String url = ApiUrls.groupbuyDropUrl(storeId, id);
        HttpClient.getAsync(url, new GroupManageDelViewCallback(this));
    }

    /**
     * The page argument goes straight into the listing URL; both init and refreshDelView pass
     * pageLimit here.
     */
    final void initData(int page) {
        String url = ApiUrls.groupbuyManageUrl(storeId, page);
        HttpClient.getAsync(url, new GroupManageViewCallback(this));
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mBtNewAdd.setOnClickListener(this);
        // adapter is created in initView, so initView must have run before this method or these
        // calls fail on null.
        adapter.setOnClickItemListener(new GroupItemClickListener(this));
        adapter.setOnDelItemClickListener(new GroupManageDeleteClickListener(this));
        mRefresh.setDelegate(new GroupManageRefreshDelegate(this));
    }


    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_manage);
    }

    @Override
    protected void findViews() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        vLoad = findViewById(R.id.view_load);
        mBtNewAdd = (Button) findViewById(R.id.bt_add_goods);
        mRefresh = (BGARefreshLayout) findViewById(R.id.refresh_rv);
        mRv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    protected void init() {
        // When no user id has been saved, -1 becomes storeId and is still sent in every request
        // URL.
        storeId = NSApplication.infoPrefs.getInt("user_id", -1);
        initData(pageLimit);
    }

    @Override
    protected void initView() {
        mTitle.setText(getString(R.string.group_manage));
        mBtNewAdd.setText(getString(R.string.add_group));
        mRefresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ManageAdapter(this);
        mRv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_add_goods:
                startActivity(new Intent(this, AddGroupBuyActivity.class));
                break;

        }
    }

    @Override
    protected void setNetwork(boolean isNetworkConnected) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check keeps a repeated onStart from registering a second receiver; the single
        // receiver lasts until onDestroy unregisters it and clears the field.
        if (receiver == null) {
            receiver = new GroupManageGoodsReceiver(this);
            registerReceiver(receiver, new IntentFilter("sgbm_broadcast"));
        }
    }

    protected void refreshDelView(String result) {
        try {
            ListJsonBean<GBMBean> jsonBean = JsonUtils.fromJson(result, ListJsonBean.class);
            switch (jsonBean.getStatus()) {
                case 200:
                    // Status 200 means the delete went through, so paging starts over at the
                    // default size and the list is requested again; hiding the loading view is
                    // left to refreshView.
                    pageLimit = PAGE_NUM;
                    initData(pageLimit);
                    break;
                default:
                    ToastUtils.showToast(this, jsonBean.getMessage());
                    // A non-200 status or a parse failure triggers no reload, so the loading view
                    // is hidden here instead.
                    vLoad.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            Log.w(TAG, "http][==]" + result);
            vLoad.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    protected void refreshView(String result) {
        try {
            ListJsonBean<List<GBMBean>> jsonBean = JsonUtils.fromJson(result, new GroupManageGoodsTypeToken(this).getType());
            switch (jsonBean.getStatus()) {
                case 200:
                    list = jsonBean.getList();
                    adapter.addAllData(list);
                    // Example: with pageLimit 10, a reply of 10 items sets hasMore true and keeps
                    // pageLimit at 10, while a reply of 7 sets hasMore false and pageLimit to 7.
                    hasMore = list.size() >= pageLimit;
                    pageLimit = list.size();
                    break;
                default:
                    Log.w(TAG, jsonBean.getMessage());
                    ToastUtils.showToast(this, jsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            Log.w(TAG, result);
            ToastUtils.showToast(this, getString(R.string.failed_parse_data));
            e.printStackTrace();
        } finally {
            // Runs on success, on an error status and on a parse failure alike, so neither the
            // loading view nor the two refresh indicators are left showing.
            vLoad.setVisibility(View.GONE);
            mRefresh.endRefreshing();
            mRefresh.endLoadingMore();
        }
    }
}
