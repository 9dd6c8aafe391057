/*
 * Lists gifts in pages that grow by ten, sorted by the key chosen in the tabs. Each request passes
 * pageLimit and the sort param to giftUrl. Load-more raises pageLimit by ten and repeats the
 * request, while pull-to-refresh or a tab change resets it to ten. The activity is its own
 * HttpCallback, so onResponse hands a 200 result to the adapter, and both success and failure end
 * the refresh and load-more states.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import app.http.HttpClient;
import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GiftInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.adapter.GiftListAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

public class GiftListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, BGARefreshLayout.BGARefreshLayoutDelegate, HttpCallback {
    // 显示数量
    private static final int ITEM_NUMBER = 10;
    private static final String TAG = "GiftListActivity";
    // 礼品列表的排序参数
    private String param;
    /**
     * Result of the last successful response, compared with pageLimit to decide whether more pages
     * may exist.
     */
    List<GiftInfo> giftInfos;
    private int pageLimit;
    private GiftListAdapter giftListAdapter;
    private TabLayout mTab;
    private BGARefreshLayout mRefreshV;
    private RecyclerView mRv;

    private void initData() {
        // 请求礼品列表数据
        initGiftData();
    }

    private void initGiftData() {
        HttpClient.getAsync(ApiUrls.giftUrl(pageLimit, param), this);
    }

    private void initRv() {
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        giftListAdapter = new GiftListAdapter(this);
        mRv.setAdapter(giftListAdapter);
    }

    private void initTab() {
        mTab.addTab(mTab.newTab().setText(R.string.newest));
        mTab.addTab(mTab.newTab().setText(R.string.hottest));
        mTab.addTab(mTab.newTab().setText(R.string.popularity));
    }

    /**
     * Resets paging to the first 10 before requesting; pull-to-refresh and tab changes both end up
     * here.
     */
    private void reloadData() {
        pageLimit = ITEM_NUMBER;
        initData();
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTab.setOnTabSelectedListener(this);
        mRefreshV.setDelegate(this);
        giftListAdapter.setOnClickItemListener(new GiftItemClickListener(this));
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gift_list);
    }

    @Override
    protected void findViews() {
        mTab = (TabLayout) findViewById(R.id.tab_layout);
        mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_rv);
        mRv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    protected void init() {
        pageLimit = ITEM_NUMBER;
        // time_desc matches the first tab, newest, which initTab adds.
        param = "time_desc";
        initData();
    }

    @Override
    protected void initView() {
        initTab();
        // The true flag turns on the load-more footer.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshV.setRefreshViewHolder(refreshViewHolder);
        initRv();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // A full page means more data may exist: with pageLimit 10 and 10 gifts returned,
        // pageLimit becomes 20 and the request repeats; with 7 returned, it stays 10 and false
        // tells the layout there is nothing more to load.
        boolean loaded = false;
        // 当前数据已经显示完了，通知刷新数据
        if (giftInfos != null && giftInfos.size() == pageLimit) {
            // 再 + 10;
            pageLimit += ITEM_NUMBER;
            initData();
            loaded = true;
        }
        return loaded;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        reloadData();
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
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
        // Both states are ended because the same request serves refresh and load-more.
        mRefreshV.endLoadingMore();
        mRefreshV.endRefreshing();
    }

    @Override
    public void onResponse(String response) {
        try {
            // A parse failure is logged with the raw response, and any status other than 200
            // leaves giftInfos and the adapter unchanged.
            ListJsonBean<List<GiftInfo>> giftJson = JsonUtils.fromJson(response, new GiftListTypeToken(this).getType());
            switch (giftJson.getStatus()) {
                case 200:
                    // 数据请求成功
                    giftInfos = giftJson.getList();
                    // 数据添加到recyclerview中
                    giftListAdapter.addAllData(giftInfos);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "[gift list ]" + response);
            e.printStackTrace();
        } finally {
            // 设置刷新状态为完成
            mRefreshV.endLoadingMore();
            mRefreshV.endRefreshing();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab text is matched against the same string resources used in initTab, and text matching
        // none of them keeps the previous param. beginRefreshing then starts the layout's refresh,
        // which reaches reloadData through onBGARefreshLayoutBeginRefreshing.
        String tabText = (String) tab.getText();
        // 根据选中的tab，重新加载数据
        if (getString(R.string.newest).equals(tabText)) {
            param = "time_desc";
        } else if (getString(R.string.hottest).equals(tabText)) {
            param = "sales_desc";
        } else if (getString(R.string.popularity).equals(tabText)) {
            param = "views_desc";
        }
        // 开始刷新
        mRefreshV.beginRefreshing();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    protected void setNetwork(boolean isNetOn) {

    }
}
