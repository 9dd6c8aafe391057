/*
 * Shows one gift's detail page. A request for the gift id passed in the intent fills the image
 * pager, name, point cost, brand, price and stock, and the gift is then recorded in local browsing
 * history. A right-side drawer, locked so it cannot be swiped open, lists recent history entries
 * when the history button opens it. Redeeming asks for a quantity in a dialog when the user is
 * logged in, and otherwise opens the login screen. refreshView reads the shared giftInfo field, so
 * that field must be set before refreshView runs.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.http.HttpClient;
import app.format.DateUtils;
import app.format.DecimalUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.app.SysApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GiftInfo;
import cn.melmeno.b2b2c.model.bean.GoodsImage;
import cn.melmeno.b2b2c.model.bean.HistoryGoods;
import cn.melmeno.b2b2c.model.history.HistoryGoodsDao;
import cn.melmeno.b2b2c.ui.adapter.HistoryGoodsAdapter;
import cn.melmeno.b2b2c.ui.adapter.ImagePagerAdapter;
import cn.melmeno.b2b2c.ui.dialog.EditDialogFragment;
import cn.melmeno.b2b2c.ui.menu.DetailPopupMenu;

import java.util.List;

public class GiftDetailActivity extends BaseActivity implements DrawerLayout.DrawerListener {
    protected static final String TAG = null;
    // 这个activity的数据对象
    protected GiftInfo giftInfo;
    /**
     * Gift id from the intent's goods_id extra, -1 when absent; used for both the detail request
     * and the history record.
     */
    int goodsId;
    HistoryGoodsAdapter historyAdapter;
    // 浏览历史的数据结果
    List<HistoryGoods> historyList;
    DrawerLayout mDrawerL;
    // 右边侧滑菜单的view
    private View mDrawerView;
    private EditDialogFragment dialogFragment;
    private ListView mLvHistory;
    private ViewPager mVpImg;
    private ImagePagerAdapter mImagePagerAdapter;
    private TextView mTvImgCount;
    private TextView mTvImgAll;
    private TextView mTitle;
    private TextView mName;
    private TextView mPoint;
    private TextView mBrand;
    private TextView mPrice;
    private TextView mStock;
    DetailPopupMenu mPup;
    View vLoad;
    /**
     * Number of history rows to query; onDrawerOpened resets it to 10 each time the drawer opens.
     */
    int page_limit = 10;
    /**
     * Stock of the first spec, set by refreshView.
     */
    int stock;

    /**
     * Opens MainActivity, sends a broadcast with action main_intent_filter and extra main_extra
     * set to goto_home, then closes this page.
     */
    final void gotoHome() {
        startActivity(new Intent(this, MainActivity.class));
        Intent intent = new Intent();
        intent.setAction("main_intent_filter");
        intent.putExtra("main_extra", "goto_home");
        sendBroadcast(intent);
        finish();
    }

    private void gotoLogin() {
        // Opened for a result under request code 100.
        startActivityForResult(new Intent(this, LoginActivity.class), 100);
    }

    private void initDetailData() {
        // 请求礼品详情数据
        HttpClient.getAsync(ApiUrls.giftViewUrl(goodsId), new GiftDetailCallback(this));
    }

    private void initDrawer() {
        mDrawerL = (DrawerLayout) findViewById(R.id.drawer_layout);
        // 菜单内容
        mDrawerView = findViewById(R.id.rl_right_drawer);
        // 锁定侧滑菜单，不能用手势滑出
        mDrawerL.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // This activity listens so it can unlock the drawer while it is open and relock it once it
        // closes.
        mDrawerL.setDrawerListener(this);
    }

    private void initHistoryLv() {
        // Starts with no rows; refreshHistoryLv supplies them when the drawer opens.
        historyAdapter = new HistoryGoodsAdapter(this, null, 0);
        mLvHistory.setAdapter(historyAdapter);
    }

    private void initMore() {
        mPup = new DetailPopupMenu(this);
    }

    private void initVp() {
        mImagePagerAdapter = new ImagePagerAdapter(10010);
        mVpImg.setAdapter(mImagePagerAdapter);
    }

    final void refreshHistoryLv() {
        // The previous list object is emptied before being replaced. user_id falls back to -1 when
        // none is stored, and at most page_limit recent entries are fetched.
        if (historyList != null) {
            historyList.clear();
        }
        historyList = HistoryGoodsDao.queryRecent(NSApplication.infoPrefs.getInt("user_id", -1), page_limit);
        historyAdapter.setData(historyList);
    }

    private void refreshVp(final List<GoodsImage> list) {
        mImagePagerAdapter.setImages(list);
        // The counter always starts at 1: with no images it reads 1/1 rather than 1/0, and with
        // four images it reads 1/4.
        if (list.size() == 0) {
            mTvImgCount.setText("1");
            mTvImgAll.setText("/1");
        } else {
            mTvImgCount.setText("1");
            mTvImgAll.setText("/" + list.size());
        }
        mImagePagerAdapter.notifyDataSetChanged();
        // 设置图片的点击事件
        mImagePagerAdapter.setOnImageClickListener(new GiftImageClickListener(this, list));
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_history).setOnClickListener(this);
        findViewById(R.id.iv_more).setOnClickListener(this);

        findViewById(R.id.tv_conversion_gift).setOnClickListener(this);

        mPup.setItemClickListener(new GiftShareMenuListener(this));
        mLvHistory.setOnItemClickListener(new HistoryGoodsItemClickListener(this));
        mLvHistory.setOnScrollListener(new HistoryScrollListener(this));

        // 填写兑换礼品数量的弹出框的监听
        dialogFragment.setInputListener(new GiftQuantityListener(this));
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gift_detail);
    }

    @Override
    protected void findViews() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        vLoad = findViewById(R.id.load);
        mVpImg = (ViewPager) findViewById(R.id.vp_goods_img);
        mTvImgCount = (TextView) findViewById(R.id.pd_tv_img_count);
        mTvImgAll = (TextView) findViewById(R.id.pd_tv_all_img_num);
        mName = (TextView) findViewById(R.id.tv_name);
        mPoint = (TextView) findViewById(R.id.tv_j_point);
        mBrand = (TextView) findViewById(R.id.tv_gift_brand);
        mPrice = (TextView) findViewById(R.id.tv_gift_price);
        mStock = (TextView) findViewById(R.id.tv_gift_stock);
        mLvHistory = (ListView) findViewById(R.id.lv_history);
    }

    @Override
    protected void init() {
        // Registers with SysApplication and asks it to finish its oldest tracked activity, then
        // builds the quantity dialog and starts the detail request.
        SysApplication.getInstance().addActivity(this);
        SysApplication.getInstance().finishOldestActivity();
        dialogFragment = EditDialogFragment.newInstance("兑换礼品数量", "请填入需要兑换的数量");
        goodsId = getIntent().getIntExtra("goods_id", -1);
        initDetailData();
    }

    @Override
    protected void initView() {
        mTitle.setText(getString(R.string.gift_detail));
        initDrawer();
        initVp();
        initHistoryLv();
        initMore();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open history drawer, and leaves the page only when the drawer is
        // already closed.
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
            case R.id.tv_conversion_gift:
                // Redeeming needs a login: logged-in users get the quantity dialog, and everyone
                // else goes to LoginActivity.
                if (NSApplication.isLoggedIn()) {
                    dialogFragment.show(getSupportFragmentManager(), null);
                } else {
                    gotoLogin();
                }
                break;
            case R.id.iv_history:
                // The old history list is emptied here; onDrawerOpened fetches a fresh one once
                // the drawer has opened.
                if (historyList != null) {
                    historyList.clear();
                }
                mDrawerL.openDrawer(mDrawerView);
                break;
            case R.id.iv_more:
                mPup.showAtAnchor(R.id.iv_more);
                break;
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Relocking after close stops the drawer from being swiped open, so only the history
        // button can open it.
        mDrawerL.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Unlocking while the drawer is open lets the user swipe it shut.
        mDrawerL.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // 重置，默认，查询最近的10条浏览记录
        page_limit = 10;
        refreshHistoryLv();
        // 刷新浏览历史列表
        historyAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Shows the loading view and repeats the detail request on return to this page, so price,
        // stock and the history record are read again, for example after coming back from login.
        vLoad.setVisibility(View.VISIBLE);
        initDetailData();
    }

    protected void refreshView() {
        // Needs giftInfo set, at least one entry in get_specs and a price string that
        // Double.valueOf can parse; otherwise this throws before the history record is written.
        refreshVp(giftInfo.get_images());
        mName.setText(giftInfo.getGoods_name());
        mPoint.setText(giftInfo.getJ_point() + "");
        mBrand.setText(giftInfo.getBrand());
        mPrice.setText("￥" + DecimalUtils.formatNumber(Double.valueOf(giftInfo.getPrice())));
        stock = giftInfo.get_specs().get(0).getStock();
        mStock.setText(stock + "件");
        // 保存浏览记录
        HistoryGoods goods = new HistoryGoods(goodsId, HistoryGoods.GIFT, NSApplication.infoPrefs.getInt("user_id", -1), giftInfo.getGoods_name(), giftInfo.getDefault_image(), giftInfo.getJ_point() * 1D, DateUtils.getCurrentGmtTime());
        // The point cost is widened to double with * 1D. An existing record only gets its save
        // time updated, so revisiting a gift does not save it a second time.
        if (HistoryGoodsDao.isSaved(goods)) {
            HistoryGoodsDao.updateSaveTime(goods);
        } else {
            HistoryGoodsDao.saveGoods(goods);
        }
    }

    @Override
    protected void setNetwork(boolean isNetOn) {

    }
}
