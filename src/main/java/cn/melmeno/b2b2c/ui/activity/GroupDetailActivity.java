/*
 * Shows one group-buy offer. It reads group_id from the launching intent and requests the offer's
 * details. Once groupBuyGoods is set, it fills in the name, prices, purchase limit and countdown,
 * and writes a browsing-history record. A right-side drawer lists recently viewed goods from
 * HistoryGoodsDao, page_limit rows per query, and it is opened only from the history button.
 * Favouriting and joining need groupBuyGoods and the stored login flag, or they send the user to
 * LoginActivity. Network results are handled by separate callback classes that each receive this
 * activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.app.SysApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.constant.BroadcastSender;
import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.model.bean.HistoryGoods;
import cn.melmeno.b2b2c.model.history.HistoryGoodsDao;
import cn.melmeno.b2b2c.ui.adapter.HistoryGoodsAdapter;
import cn.melmeno.b2b2c.ui.adapter.ImagePagerAdapter;
import cn.melmeno.b2b2c.ui.menu.DetailPopupMenu;
import app.format.DateUtils;
import app.http.HttpClient;

import java.util.List;

public class GroupDetailActivity extends BaseActivity implements DrawerLayout.DrawerListener, View.OnClickListener {
    /**
     * Null until the detail request returns. Click handlers check it before use, while
     * refreshView, initStoreData, initCollect and initGoodsImages assume it is already set.
     */
    protected GroupBuyGoods groupBuyGoods;
    /**
     * Whether the goods are in the user's favourites. btn_collect uses it to choose between
     * deleting and adding the favourite.
     */
    protected boolean isCollect;
    private static final String TAG = "GroupDetailActivity";
    DrawerLayout mDrawerL;
    private View mDrawerView;
    private ViewPager mVpImg;
    private ListView mLvHistory;
    private TextView mGName, mGExplain/*商品详细信息*/, mGPrice/*团购价*/, mOriginalPrice/*商品原价*/, mTvQuota/*限购量*/,
            mTvCases/*最小团量*/;
    TextView mGCountdown;
    private Button mBtJoin;
    TextView mStoreName;
    int group_id;
    DetailPopupMenu mPup;
    /**
     * Set once, when the activity object is created, as getCurrentGmtTime() divided by 1000. It
     * does not advance by itself; refreshView subtracts it from the end time.
     */
    private long currentTime = DateUtils.getCurrentGmtTime() / 1000;
    /**
     * Remaining time: end time minus currentTime. Zero or less means the group buy is over.
     */
    long dTime;
    Runnable countdownRunnable = new GroupDetailCountdownTask(this);
    ImagePagerAdapter mImagePagerAdapter;
    TextView mTvImgCount, mTvImgAll;
    HistoryGoodsAdapter historyAdapter;
    TextView mTvCollect;
    ImageView mImgFavor;
    BGABadgeImageView mBadgeCart;
    List<HistoryGoods> historyList;
    /**
     * How many history rows to query. onDrawerOpened resets it to 10 each time.
     */
    int page_limit = 10;
    View mLoad;

    @Override
    protected void setNetwork(boolean connected) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_detail);
    }

    @Override
    protected void findViews() {
        mLoad = findViewById(R.id.load);
        mVpImg = (ViewPager) findViewById(R.id.vp_goods_img);
        mTvImgCount = (TextView) findViewById(R.id.pd_tv_img_count);
        mTvImgAll = (TextView) findViewById(R.id.pd_tv_all_img_num);
        mGName = (TextView) findViewById(R.id.group_name);
        mGExplain = (TextView) findViewById(R.id.group_explain);
        mGCountdown = (TextView) findViewById(R.id.group_countdown);
        mGPrice = (TextView) findViewById(R.id.group_price);
        mOriginalPrice = (TextView) findViewById(R.id.original_price);
        mTvQuota = (TextView) findViewById(R.id.pd_tv_goods_quota);
        mTvCases = (TextView) findViewById(R.id.pd_tv_clustering_number_of_cases);
        mStoreName = (TextView) findViewById(R.id.tv_store_name);
        mBadgeCart = (BGABadgeImageView) findViewById(R.id.iv_cart);
        mImgFavor = (ImageView) findViewById(R.id.img_favor);
        mTvCollect = (TextView) findViewById(R.id.tv_collect);
        mBtJoin = (Button) findViewById(R.id.btn_add_to_cart);
        mLvHistory= (ListView) findViewById(R.id.lv_history);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_more).setOnClickListener(this);
        findViewById(R.id.iv_history).setOnClickListener(this);
        findViewById(R.id.rl_group_name).setOnClickListener(this);
        findViewById(R.id.goods_evaluate).setOnClickListener(this);
        findViewById(R.id.goods_store).setOnClickListener(this);
        findViewById(R.id.btn_collect).setOnClickListener(this);
        findViewById(R.id.btn_goto_cart).setOnClickListener(this);
        mBtJoin.setOnClickListener(this);
        mVpImg.addOnPageChangeListener(new ImagePageChangeListener(this));
        // Relies on mPup having been created by initMore in initView.
        mPup.setItemClickListener(new GroupShareMenuListener(this));
        mLvHistory.setOnItemClickListener(new HistoryGoodsDrawerClickListener(this));
        mLvHistory.setOnScrollListener(new HistoryGroupScrollListener(this));
    }

    @Override
    protected void init() {
        SysApplication.getInstance().addActivity(this);
        SysApplication.getInstance().finishOldestActivity();
        // Defaults to -1 when the intent carries no group_id.
        group_id = getIntent().getIntExtra("group_id", -1);
        // The details and the cart count are requested independently, and their results arrive
        // asynchronously.
        initData();
        initInCartNum();
    }

    private void initData() {
        // The loading view is shown while the detail request is pending. The null check skips it
        // if findViews found none.
        if (mLoad != null) {
            mLoad.setVisibility(View.VISIBLE);
        }
        HttpClient.getAsync(ApiUrls.actDetailUrl(22, group_id), new GroupDetailCallback(this));
    }

    @Override
    protected void initView() {
        initDrawer();
        // ORing in the strike-through flag keeps the paint's existing flags, so the original price
        // is drawn crossed out.
        mOriginalPrice.getPaint().setFlags(mOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mImagePagerAdapter = new ImagePagerAdapter(10010);
        mVpImg.setAdapter(mImagePagerAdapter);
        initHistoryLv();
        initMore();
    }

    private void initMore() {
        mPup = new DetailPopupMenu(this);
    }

    protected void initStoreData() {
        // Requires groupBuyGoods, because the store id comes from the loaded offer.
        HttpClient.getAsync(ApiUrls.storeUrl(groupBuyGoods.getStore_id()), new StoreInfoCallback(this));
    }

    /**
     * 初始化抽屉
     */
    private void initDrawer() {
        mDrawerL = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerView = findViewById(R.id.rl_right_drawer);
        // Locked closed so a swipe cannot open it. Only the history button opens it, through
        // openDrawer.
        mDrawerL.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerL.setDrawerListener(this);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Unlocked while open so the user can swipe it shut. onDrawerClosed locks it again.
        mDrawerL.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // 设置拉取条数
        page_limit = 10;
        // Reloads from the database on every opening, so records saved since the last opening
        // appear.
        refreshHistoryLv();
        historyAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        mDrawerL.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    final void refreshHistoryLv() {
        if (historyList != null) {
            // The old list is emptied before the reference is replaced with a fresh query result.
            historyList.clear();
        }
        // getInt returns -1 when no user_id is stored, so -1 is the id queried in that case.
        historyList = HistoryGoodsDao
                .queryRecent(NSApplication.infoPrefs.getInt("user_id", -1), page_limit);
        historyAdapter.setData(historyList);
    }

    protected void refreshView() {
        mGName.setText(groupBuyGoods.getGroup_name());
        mGExplain.setText(groupBuyGoods.getGroup_intro());
        // Only state 1 enables the join button. Other states leave it untouched here.
        if (groupBuyGoods.getState() == 1) {
            mBtJoin.setEnabled(true);
        }
        // Example: an end time of 5000 and a currentTime of 4000 give dTime 1000, which takes the
        // else branch below.
        dTime = groupBuyGoods.getEnd_time() - currentTime;
        if (dTime <= 0) {
            // At or past the end, the text gets a prefix and no countdown task is posted.
            mGCountdown.setText("团购" + DateUtils.formatRemaining(dTime));
        } else {
            mGCountdown.setText(DateUtils.formatRemaining(dTime));
            // Runs countdownRunnable once, after 1000 ms, on the view's thread.
            mGCountdown.postDelayed(countdownRunnable, 1000);
        }
        mGPrice.setText("￥" + groupBuyGoods.getGroup_price());
        mOriginalPrice.setText("￥" + groupBuyGoods.getItem_price());
        // A limit of 0 means no limit. Any other value, for example 3, is placed inside the limit
        // text as 3.
        if (groupBuyGoods.getMax_per_user() == 0) {
            mTvQuota.setText("不限购");
        } else {
            mTvQuota.setText("限购" + groupBuyGoods.getMax_per_user() + "件");
        }
        // Appending an empty string turns the number into text; setText with an int would be read
        // as a resource id.
        mTvCases.setText(groupBuyGoods.getMin_quantity() + "");

        // 浏览信息入库
        HistoryGoods hg = new HistoryGoods(group_id, HistoryGoods.GROUP_BUY, NSApplication.infoPrefs.getInt("user_id", -1), groupBuyGoods.getGroup_name(),
                groupBuyGoods.getDefault_image(),
                groupBuyGoods.getGroup_price(), DateUtils.getCurrentGmtTime());
        // An existing record for this offer only gets its save time refreshed. Otherwise a new
        // record is stored, stamped with the current time.
        if (HistoryGoodsDao.isSaved(hg)) {
            HistoryGoodsDao.updateSaveTime(hg);
        } else {
            HistoryGoodsDao.saveGoods(hg);
        }
    }

    private void initHistoryLv() {
        // Starts with no data. refreshHistoryLv fills the list when the drawer opens.
        historyAdapter = new HistoryGoodsAdapter(this, null, 0);
        mLvHistory.setAdapter(historyAdapter);
    }

    final void initCollect() {
        // Asks whether the goods are in the user's favourites; GroupDetailCollectStatusCallback
        // handles the answer. Requires groupBuyGoods.
        HttpClient.getAsync(ApiUrls.collectYesNoUrl(NSApplication.infoPrefs.getInt("user_id", -1), groupBuyGoods.getGoods_id(), "goods"),
                new GroupDetailCollectStatusCallback(this));
    }

    final void initGoodsImages() {
        // Loads the pager images by the offer's goods id, not by group_id.
        HttpClient.getAsync(ApiUrls.goodsImagesUrl(groupBuyGoods.getGoods_id()), new GroupImagesCallback(this));
    }

    private void initInCartNum() {
        // Skipped when not logged in, so no badge count is requested.
        if (NSApplication.isLoggedIn()) {
            HttpClient.getAsync(ApiUrls.cartSumUrl(NSApplication.infoPrefs.getInt("user_id", -1),
                    NSApplication.infoPrefs.getString("session_id", ""))
                    , new GroupDetailCartBadgeCallback(this));
        }
    }

    private void collect() {
        // Does nothing if the details have not loaded.
        if (groupBuyGoods != null) {
            HttpClient.getAsync(ApiUrls.collectItemUrl(NSApplication.infoPrefs.getInt("user_id", -1), groupBuyGoods.getGoods_id(), "goods")
                    , new CollectAddCallback(this));
        }
    }

    private void deleteCollect() {
        // Unlike collect, this does not check groupBuyGoods. onClick only reaches it after its own
        // null check.
        HttpClient.getAsync(ApiUrls.dropCollectUrl(NSApplication.infoPrefs.getInt("user_id", -1), groupBuyGoods.getGoods_id(), "goods"),
                new CollectCancelCallback(this));
    }

    private void gotoPanicBuying() {
        Intent intent = new Intent(this, PanicBuyingActivity.class);
        intent.putExtra("group_id", group_id);
        // Passes the per-user limit under the key "quoat". Request code 100 lets onActivityResult
        // refresh the cart afterwards.
        intent.putExtra("quoat", groupBuyGoods.getMax_per_user());
        startActivityForResult(intent, 100);
    }

    private void gotoLogin() {
        // Request code 200 marks results that come back from login.
        startActivityForResult(new Intent(this, LoginActivity.class), 200);
    }

    final void gotoHome() {
        // MainActivity is started first. Then a broadcast with action main_intent_filter and extra
        // goto_home selects its page, and this screen finishes.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        intent = new Intent();
        intent.setAction("main_intent_filter");
        intent.putExtra("main_extra", "goto_home");
        sendBroadcast(intent);
        finish();
    }

    private void gotoCart() {
        // Same sequence as gotoHome, with goto_cart as the extra.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        intent = new Intent();
        intent.setAction("main_intent_filter");
        intent.putExtra("main_extra", "goto_cart");
        sendBroadcast(intent);
        finish();
    }

    final void hideBadge() {
        // Does nothing if no badge view was found.
        if (mBadgeCart != null) {
            mBadgeCart.hiddenBadge();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    // Result code 200 from the buying screen refreshes the badge count and sends a
                    // broadcast so the cart refreshes.
                    case 200:
                        initInCartNum();
                        BroadcastSender.sendRefreshCartBroadcast(this);
                        break;
                }
                break;
            case 200:
                switch (resultCode) {
                    case 200:

                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is closed does it leave the
        // screen.
        if (mDrawerL.isDrawerOpen(mDrawerView)) {
            mDrawerL.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_collect:
                if (groupBuyGoods != null) {
                    // The stored login flag decides here, not isLoggedIn. Without the flag the
                    // user is sent to login.
                    if (NSApplication.infoPrefs.getBoolean("login", false)) {
                        // isCollect flips the button between removing and adding the favourite.
                        if (isCollect) {
                            deleteCollect();
                        } else {
                            collect();
                        }
                    } else {
                        gotoLogin();
                    }
                }
                break;
            case R.id.btn_goto_cart:
                gotoCart();
                break;
            case R.id.btn_add_to_cart:
                if (groupBuyGoods != null) {
                    if (NSApplication.infoPrefs.getBoolean("login", false)) {
                        gotoPanicBuying();
                    } else {
                        gotoLogin();
                    }
                }
                break;
            case R.id.rl_group_name:
                if (groupBuyGoods != null) {
                    // Opens the offer's HTML description in WebActivity, in its goods-detail mode.
                    Intent i = new Intent(this, WebActivity.class);
                    i.putExtra("from_page", WebActivity.GOODS_DETAIL);
                    i.putExtra("goods_htmltext", groupBuyGoods.getGroup_desc());
                    startActivity(i);
                }
                break;
            case R.id.goods_evaluate:
                if (groupBuyGoods != null) {
                    Intent i = new Intent(this, EvaluateListActivity.class);
                    i.putExtra("goods_id", groupBuyGoods.getGoods_id());
                    startActivity(i);
                }
                break;
            case R.id.goods_store:
                if (groupBuyGoods != null) {
                    Intent i = new Intent(this, StoreActivity.class);
                    i.putExtra("store_id", groupBuyGoods.getStore_id());
                    startActivity(i);
                }
                break;
            case R.id.iv_history:
                if (historyList != null) {
                    // The list is emptied before the drawer opens, and onDrawerOpened queries it
                    // again.
                    historyList.clear();
                }
                mDrawerL.openDrawer(mDrawerView);
                break;
            case R.id.iv_more:
                // Anchors the popup menu built in initMore to the more icon.
                mPup.showAtAnchor(R.id.iv_more);
                break;
        }
    }
}
