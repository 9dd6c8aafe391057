/*
 * Shows the logged-in user's favourite goods or stores under two tabs, with pull-to-refresh and
 * item click and long-click handlers. The starting tab comes from the "type" extra. The login
 * state is checked in init. If the user is logged out, login opens with request code 100, and
 * onActivityResult either loads the data or closes the screen. Loading, refreshing, tab switching
 * and deleting all go through HttpClient and separate callback and listener classes that receive
 * this activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.http.HttpClient;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import java.util.List;

/**
 * 收藏
 */
public class CollectActivity extends BaseActivity {
    private static final String TAG = "CollectActivity";
    private TabLayout tabLayout;
    private RecyclerView mRv;
    CollectAdapter collectAdapter;
    BGARefreshLayout mRefreshV;
    /**
     * Sent as the limit in myFavoriteUrl. It starts at 10 and reloadData resets it to 10.
     */
    int pageLimit;
    boolean hasMore = true;
    private int user_id;
    protected List<StoreInfo> storeList;
    protected List<GoodsInfo> goodsList;

    /**
     * Overwritten in init by the "type" extra. It should equal TYPE_GOODS or TYPE_STORE so that
     * initTab can preselect a tab.
     */
    String type = TYPE_GOODS;
    public static final String TYPE_GOODS = "goods";
    public static final String TYPE_STORE = "store";

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_collect);
    }

    @Override
    protected void findViews() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_lv);
        mRv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    protected void init() {
        pageLimit = 10;
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        if (NSApplication.isLoggedIn()) {
            // -1 is the fallback when no user id is stored.
            user_id = NSApplication.infoPrefs.getInt("user_id", -1);
            initData();
        } else {
            // Request code 100 is the one onActivityResult matches on to resume after login.
            startActivityForResult(new Intent(this, LoginActivity.class), 100);
        }
    }

    @Override
    protected void initView() {
        mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        initTab();
        initRecycleView();
    }

    @Override
    protected void setNetwork(boolean isConnected) {

    }

    final void initData() {
        HttpClient.getAsync(ApiUrls.myFavoriteUrl(type, user_id, pageLimit), new LoadCollectCallback(this));
    }

    private void initRecycleView() {
        mRv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(layoutManager);

        collectAdapter = new CollectAdapter(this);
        mRv.setAdapter(collectAdapter);
    }

    private void initTab() {
        // The boolean selects the tab whose constant equals the current type, so the opening tab
        // follows the intent extra.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.goods), type.equals(TYPE_GOODS));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.store), type.equals(TYPE_STORE));
    }

    /**
     * Resets paging and empties whichever lists exist, then redraws the now-empty adapter. No
     * request is made here, so new data must be fetched separately with initData.
     */
    final void reloadData() {
        pageLimit = 10;
        if (goodsList != null)
            goodsList.clear();
        if (storeList != null)
            storeList.clear();
        collectAdapter.notifyDataSetChanged();
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(new FinishClickListener(this));
        tabLayout.setOnTabSelectedListener(new CollectTabListener(this));
        mRefreshV.setDelegate(new CollectRefreshDelegate(this));
        collectAdapter.setItemClickListener(new CollectItemClickListener(this));
        collectAdapter.setItemLongClickListener(new CollectItemLongClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a login result of 200 reads the new user id and loads data. Every other result
        // falls through to the check below, which closes the screen if the user is still logged
        // out.
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case 200:
                        user_id = NSApplication.infoPrefs.getInt("user_id", -1);
                        initData();
                        return;
                }
                break;
        }
        if (!NSApplication.isLoggedIn())//未成功登录直接关闭
            finish();
    }

    final void delectCollect(int id, String type) {
        // Reads the user id again from infoPrefs instead of using the user_id field.
        HttpClient.getAsync(ApiUrls.dropCollectUrl(NSApplication.infoPrefs.getInt("user_id", -1), id, type), new DeleteCollectCallback(this));
    }
}
