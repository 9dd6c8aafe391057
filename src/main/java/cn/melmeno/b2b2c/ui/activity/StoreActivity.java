/*
 * Shows one store: its header info, a favourite toggle and a two-column goods grid with "all
 * goods" and "group buy" tabs. init starts asynchronous requests for the store header, the
 * favourite state (only when logged in) and the first goods page. Each request has its own
 * callback class, which receives this activity. Pull-to-refresh resets the page size to LIMIT_NUM
 * and reloads the selected tab, while load-more grows limitNum and refetches the whole list with
 * the bigger limit. Tapping favourite without a login opens LoginActivity with request code 100,
 * and a 200 result completes the favourite.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.model.bean.StoreInfo;
import cn.melmeno.b2b2c.ui.adapter.StoreAdapter;

import app.http.HttpClient;

import java.util.List;

public class StoreActivity extends BaseActivity implements BGARefreshLayoutDelegate {
    private static final String TAG = "StoreActivity";
    private RecyclerView mRv;
    static final int LIMIT_NUM = 10;
    /**
     * Page size for the current list; requests ask for the first limitNum items rather than an
     * offset.
     */
    int limitNum;
    TabLayout mTab;
    BGARefreshLayout mRefreshV;
    ImageView mLogo;
    TextView mName;
    TextView mCreditValue;
    View mNot;

    /**
     * Decides whether a tap on the icon adds or removes the favourite. This class only reads it.
     */
    boolean isCollectStore = false;

    private int storeId;

    StoreInfo storeInfo;
    List<GoodsInfo> goodsInfos;
    List<GroupBuyGoods> groupBuyGoodsList;

    ImageView mIvCollect;

    StoreAdapter storeAdapter;
    GridLayoutManager layoutManager;

    @Override
    protected void setNetwork(boolean isNetwork) {

    }

    @Override
    protected void bindLayout(Bundle bundle) {
        setContentView(R.layout.activity_store);
    }

    @Override
    protected void init() {
        limitNum = LIMIT_NUM;
        // The store_id extra defaults to -1 when absent, and that value goes straight into every
        // request URL.
        storeId = this.getIntent().getIntExtra("store_id", -1);
        initStoreData();
        if (NSApplication.infoPrefs.getBoolean("login", false)) {
            initCollectData();
        }
        initGoodsData();
    }

    @Override
    protected void findViews() {
        mLogo = (ImageView) findViewById(R.id.store_logo);
        mName = (TextView) findViewById(R.id.store_name);
        mCreditValue = (TextView) findViewById(R.id.store_credit_value);
        mIvCollect = (ImageView) findViewById(R.id.iv_collect);
        mTab = (TabLayout) findViewById(R.id.tab_layout);
        mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_lv);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mNot = findViewById(R.id.tv_not);
    }

    @Override
    protected void initView() {
        mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        initTab();
        initGv();
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.store_search).setOnClickListener(this);
        findViewById(R.id.store_detail).setOnClickListener(this);
        mIvCollect.setOnClickListener(this);

        mRefreshV.setDelegate(this);

        // storeAdapter is created in initGv, so initView must run before this method.
        storeAdapter.setOnClickItemListener(new StoreActivityItemClickListener(this));

        mTab.setOnTabSelectedListener(new StoreTabSelectedListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login launched from the favourite icon uses code 100. A 200 result then
        // finishes the favourite action the user started.
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case 200:
                        collectStore();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-queries the favourite state every time the activity comes back to the foreground.
        // Unlike init, it does not check the login flag first.
        initCollectData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.store_search:
                Intent intent = new Intent(this, StoreSearchActivity.class);
                intent.putExtra("store_id", storeId);
                this.startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.store_detail:
                intent = new Intent(this, StoreDetailActivity.class);
                intent.putExtra("store_info", storeInfo);
                this.startActivity(intent);
                break;
            case R.id.iv_collect:
                if (NSApplication.isLoggedIn()) {
                    if (isCollectStore) {
                        collectDrop();
                    } else {
                        collectStore();
                    }
                } else {
                    startActivityForResult(new Intent(this, LoginActivity.class), 100);
                }
                break;
        }
    }

    private void collectStore() {
        HttpClient.getAsync((ApiUrls.collectItemUrl(NSApplication.infoPrefs.getInt("user_id", -1), storeId, "store")),
                new StoreCollectCallback(this));
    }

    private void collectDrop() {
        HttpClient.getAsync((ApiUrls.dropCollectUrl(NSApplication.infoPrefs.getInt("user_id", -1), storeId, "store")),
                new StoreUnCollectCallback(this));
    }

    private void initGv() {
        // Two columns, scrolling vertically.
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRv.setLayoutManager(layoutManager);

        storeAdapter = new StoreAdapter(this);
        mRv.setAdapter(storeAdapter);
    }

    private void initTab() {
        // The tab titles matter, because the refresh logic picks the list by comparing these
        // titles, not by position.
        mTab.addTab(mTab.newTab().setText(R.string.all_goods));
        mTab.addTab(mTab.newTab().setText(R.string.group_buy_activ));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Whenever a tab is selected, its list is reloaded with limitNum reset to 10. If no tab is
        // selected, refreshing ends at once. A title matching neither string leaves refreshing to
        // end elsewhere.
        int currIndex = mTab.getSelectedTabPosition();
        TabLayout.Tab currTab = mTab.getTabAt(currIndex);
        if (currTab != null) {
            String title = (String) currTab.getText();
            if (this.getString(R.string.all_goods).equals(title)) {
                limitNum = LIMIT_NUM;
                initGoodsData();
            } else if (this.getString(R.string.group_buy_activ).equals(title)) {
                limitNum = LIMIT_NUM;
                initActivityGoods();
            }
        } else {
            refreshLayout.endRefreshing();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // A list holding at least limitNum items may have more. For example, 10 items at limit 10
        // raises the limit to 20 and refetches, while 7 items returns false. The goods list is
        // tested first, whichever tab is shown.
        if (goodsInfos != null && goodsInfos.size() >= limitNum) {
            limitNum += LIMIT_NUM;
            initGoodsData();
        } else if (groupBuyGoodsList != null && groupBuyGoodsList.size() >= limitNum) {
            limitNum += LIMIT_NUM;
            initActivityGoods();
        } else {
            return false;
        }
        return true;
    }

    private void initCollectData() {
        HttpClient.getAsync((ApiUrls.collectYesNoUrl(NSApplication.infoPrefs.getInt("user_id", -1), storeId, "store")),
                new StoreCollectStatusCallback(this));
    }

    private void initStoreData() {
        HttpClient.getAsync((ApiUrls.storeUrl(storeId)),
                new StoreHeaderInfoCallback(this));
    }

    final void initGoodsData() {
        HttpClient.getAsync((ApiUrls.storeGoodsUrl(storeId, limitNum)),
                new StoreGoodsListCallback(this));
    }

    final void initActivityGoods() {
        // Fetches the group-buy goods for this store with the current limit and the "all" option.
        HttpClient.getAsync((ApiUrls.myGoodsTypeUrl(22, limitNum, storeId, "all")),
                new StoreGroupBuyListCallback(this));
    }

    final void notifyData() {
        // Callbacks call this to refresh the grid through the adapter.
        storeAdapter.cleanOrNotify();
    }
}
