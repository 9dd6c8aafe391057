/*
 * Shows the detail page for one goods item. init reads goods_id from the launching intent and
 * requests images, goods info, gift combos, favourite status and cart count; each answer goes to a
 * callback object that holds this activity. Once goods info is available, refreshView fills the
 * text fields, fetches the default spec and the store (both need fields of goodsInfo) and records
 * the visit in local browsing history. A DrawerLayout holds two panels, spec choice and browsing
 * history, and stays locked closed except while a panel is open. Cart, favourite and login flows
 * come back here through the SpecActionListener methods and onActivityResult.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.app.SysApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.constant.BroadcastSender;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.HistoryGoods;
import cn.melmeno.b2b2c.model.bean.MixCP;
import cn.melmeno.b2b2c.model.history.HistoryGoodsDao;
import cn.melmeno.b2b2c.ui.adapter.ImagePagerAdapter;
import cn.melmeno.b2b2c.ui.fragment.GoodsChooseSpecFragment;
import cn.melmeno.b2b2c.ui.fragment.HistoryLogFragment;
import cn.melmeno.b2b2c.ui.fragment.SpecActionListener;
import cn.melmeno.b2b2c.ui.menu.DetailPopupMenu;
import app.format.DateUtils;
import app.format.DecimalUtils;
import app.http.HttpClient;

import java.util.List;

public class DetailActivity extends BaseActivity implements DrawerLayout.DrawerListener, SpecActionListener {

    protected static final String TAG = "DetailActivity";
    private ViewPager mVpImg;
    TextView mTvImgCount, mTvSpec, mTvStore;
    private TextView mTvName;
    private TextView mTvPrice, mTvDescription, mTvCountdown, mTvSevenDay, mTvGenuine;
    TextView mTvCollect;
    BGABadgeImageView mBadgeCart;
    Button mBtAddCart;
    View mLoadView, mDrawerHistory;
    private View mDrawerSpec;
    View mVCombo;
    private ImageView mIvComboArrow;
    ImageView mImgFavor;
    private View mIvMore;
    DetailPopupMenu mPup;
    DrawerLayout mDrawerL;
    private View mServe;
    /**
     * Whether the combo list is expanded; it starts false, so the first tap on the combo header
     * expands it.
     */
    private boolean mIsComboShow;
    /**
     * Whether the goods is in the user's favourites; when true the favourite button sends an
     * uncollect request, and when false it sends a collect request.
     */
    protected boolean isCollect;
    private HistoryLogFragment historyLogFragment;
    ImagePagerAdapter mImagePagerAdapter;
    TextView mTvImgAll;
    GoodsChooseSpecFragment goodsChooseSpecFragment;
    /**
     * Goods id from the intent's goods_id extra, or -1 when the extra is absent; requests that do
     * not need loaded goods info are built from it.
     */
    int goodsId;
    private LinearLayout mLlComboBox;
    // 商品信息
    GoodsInfo goodsInfo;

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The drawer is unlocked while open so it can also be swiped shut; it is locked again on
        // close, so neither drawer opens from an edge swipe.
        mDrawerL.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Relocked closed, so the drawers open only through the openDrawer calls in onClick.
        mDrawerL.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //隐藏键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Dismisses any soft keyboard still attached to the closing drawer's window.
        inputMethodManager.hideSoftInputFromWindow(drawerView.getWindowToken(), 0);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void changeSpec1(String spec1, boolean canSelect) {
        // canSelect true means a first spec is picked but a second is still needed, so the label
        // asks for the goods' second spec name; otherwise the chosen value shows alone, e.g. spec1
        // Red gives Red in quotes.
        if (canSelect) {
            mTvSpec.setText("请选择\"" + goodsInfo.getSpec_name_2() + "\"");
        } else {
            mTvSpec.setText("\"" + spec1 + "\"");
        }
    }

    @Override
    public void changeSpec2(String spec1, String spec2) {
        // Both values are quoted back to back, e.g. Red and XL render as "Red""XL".
        mTvSpec.setText("\"" + spec1 + "\"\"" + spec2 + "\"");
    }

    @Override
    public void addCartSuccess() {
        // Re-queries the cart total so the badge counts the new item, and the broadcast then lets
        // other screens refresh their carts.
        initInCartNum();
        // 发送一个添加购物车成功的广播
        BroadcastSender.sendRefreshCartBroadcast(this);

        // Closes the spec drawer, where the add-to-cart action started.
        mDrawerL.closeDrawer(mDrawerSpec);
    }

    @Override
    public void gotoLogin() {
        // Request code 100 is matched in onActivityResult, which reloads the cart count after a
        // successful login.
        startActivityForResult(new Intent(this, LoginActivity.class), 100);
    }

    /**
     * 赠品列表
     */
    final void addComboView(List<MixCP> mixCPList) {
        // Clearing first means a repeated call replaces the rows instead of adding a second copy;
        // each MixCP then becomes one row whose click listener holds that MixCP.
        mLlComboBox.removeAllViews();
        for (final MixCP mixCP : mixCPList) {
            // Inflated with attachToRoot false so the row takes its layout params from
            // mLlComboBox; it is added explicitly below.
            View comboView = getLayoutInflater().inflate(R.layout.pd_combo_view, mLlComboBox, false);
            TextView tvComboName = (TextView) comboView.findViewById(R.id.tv_combo_name);
            tvComboName.setText(mixCP.getMix_name());
            comboView.setOnClickListener(new ComboGoodsClickListener(this, mixCP));
            mLlComboBox.addView(comboView);
        }
    }

    private void delectCollect() {
        // Requires goodsInfo to be loaded; onClick calls this only after checking that goodsInfo
        // is loaded and that the user is logged in.
        HttpClient.getAsync(ApiUrls.dropCollectUrl(NSApplication.infoPrefs.getInt("user_id", -1), goodsInfo.getGoods_id(), "goods"), new DetailUncollectCallback(this));
    }

    private void collect() {
        // The null check makes a tap that comes before the goods info arrives do nothing.
        if (goodsInfo != null) {
            HttpClient.getAsync(ApiUrls.collectItemUrl(NSApplication.infoPrefs.getInt("user_id", -1), goodsInfo.getGoods_id(), "goods"), new DetailCollectCallback(this));
        }
    }

    private void gotoCart() {
        // Starts MainActivity, asks it through the main_intent_filter broadcast to switch to the
        // cart, and closes this page; gotoHome follows the same steps with goto_home.
        startActivity(new Intent(this, MainActivity.class));
        Intent intent = new Intent();
        intent.setAction("main_intent_filter");
        intent.putExtra("main_extra", "goto_cart");
        sendBroadcast(intent);
        finish();
    }

    final void gotoHome() {
        startActivity(new Intent(this, MainActivity.class));
        Intent intent = new Intent();
        intent.setAction("main_intent_filter");
        intent.putExtra("main_extra", "goto_home");
        sendBroadcast(intent);
        finish();
    }

    final void hideBadge() {
        if (mBadgeCart.isShowBadge()) {
            mBadgeCart.hiddenBadge();
        }
    }

    private void initCollect() {
        // Built from goodsId rather than goodsInfo, so it can be sent before the goods info
        // response arrives.
        HttpClient.getAsync(ApiUrls.collectYesNoUrl(NSApplication.infoPrefs.getInt("user_id", -1), goodsId, "goods"), new CollectStatusCallback(this));
    }

    private void initData() {
        if (mLoadView != null) {
            mLoadView.setVisibility(View.VISIBLE);
        }
        // Must be read before the init calls below, because each of them builds its URL from
        // goodsId.
        goodsId = getIntent().getIntExtra("goods_id", -1);
        initGoodsImages();
        // The default spec and store are not requested here, because their URLs need the loaded
        // goodsInfo; refreshView requests them.
        initGoodsInfo();
        initFreeCP();
        initCollect();
        initInCartNum();
    }

    private void initDrawer() {
        mDrawerL = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Locked closed from the start; registering this activity as the listener lets
        // onDrawerOpened and onDrawerClosed switch the lock.
        mDrawerL.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerL.setDrawerListener(this);
    }

    /**
     * 商品赠品信息
     */
    private void initFreeCP() {
        HttpClient.getAsync(ApiUrls.mixUrl(goodsId), new DetailComboCallback(this));
    }

    private void initGoodsDefaultSpec() {
        // Needs goodsInfo loaded, because the spec URL comes from its default spec.
        HttpClient.getAsync(ApiUrls.goodsSpecDetailUrl(goodsInfo.getDefault_spec()), new DetailSpecCallback(this));
    }

    private void initGoodsImages() {
        HttpClient.getAsync(ApiUrls.goodsImagesUrl(goodsId), new GoodsImagesResponseCallback(this));
    }

    /**
     * 商品信息
     */
    private void initGoodsInfo() {
        HttpClient.getAsync(ApiUrls.goodsInfoUrl(goodsId), new GoodsInfoResponseCallback(this));
    }

    private void initHistoryDrawer() {
        // Adds the HistoryLogFragment created in init, so init must have run first.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_history_drawer, historyLogFragment).commit();
    }

    private void initInCartNum() {
        // Skipped when logged out, which leaves the badge as it was.
        if (NSApplication.isLoggedIn()) {
            HttpClient.getAsync(ApiUrls.cartSumUrl(NSApplication.infoPrefs.getInt("user_id", -1), NSApplication.infoPrefs.getString("session_id", "")), new CartBadgeCallback(this));
        }
    }

    private void initMore() {
        mPup = new DetailPopupMenu(this);
    }

    final void initSpecDrawer() {
        // goodsChooseSpecFragment must be assigned before this is called.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_spec_drawer, goodsChooseSpecFragment).commit();
    }

    /**
     * 商品所属店铺
     */
    private void initStoreData() {
        // Needs goodsInfo loaded, because the URL uses its store id.
        HttpClient.getAsync(ApiUrls.storeUrl(goodsInfo.getStore_id()), new DetailStoreCallback(this));
    }

    @Override
    protected void addListener() {
        findViewById(R.id.rl_show_combo).setOnClickListener(this);
        mBtAddCart.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        mIvMore.setOnClickListener(this);
        findViewById(R.id.iv_history).setOnClickListener(this);
        findViewById(R.id.btn_goto_cart).setOnClickListener(this);
        findViewById(R.id.btn_collect).setOnClickListener(this);
        findViewById(R.id.pd_goods_detail).setOnClickListener(this);
        findViewById(R.id.pd_goods_spec).setOnClickListener(this);
        findViewById(R.id.pd_goods_store).setOnClickListener(this);
        findViewById(R.id.pd_goods_evaluate).setOnClickListener(this);
        mVpImg.addOnPageChangeListener(new ImagePageChangeListener(this));
        // mPup is created by initMore during initView and historyLogFragment is created in init,
        // so both methods must run before these listeners are set.
        mPup.setItemClickListener(new DetailMenuListener(this));
        historyLogFragment.setListener(new DetailDrawerCloseListener(this));
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_detail);
    }

    @Override
    protected void findViews() {
        mLoadView = findViewById(R.id.load);
        mVpImg = (ViewPager) findViewById(R.id.pd_vp_goods_img);
        mTvImgCount = (TextView) findViewById(R.id.pd_tv_img_count);
        mTvImgAll = (TextView) findViewById(R.id.pd_tv_all_img_num);
        mTvName = (TextView) findViewById(R.id.pd_tv_goods_name);
        mTvPrice = (TextView) findViewById(R.id.pd_tv_goods_price);
        mTvDescription = (TextView) findViewById(R.id.pd_tv_goods_description);
        mTvCountdown = (TextView) findViewById(R.id.pd_tv_goods_seckill_countdown);
        mTvSpec = (TextView) findViewById(R.id.pd_tv_goods_spec);
        mTvSevenDay = (TextView) findViewById(R.id.pd_tv_seven_day);
        mTvGenuine = (TextView) findViewById(R.id.pd_tv_genuine);
        mTvStore = (TextView) findViewById(R.id.pd_tv_store);
        mServe = findViewById(R.id.pd_goods_serve);
        mImgFavor = (ImageView) findViewById(R.id.img_favor);
        mTvCollect = (TextView) findViewById(R.id.tv_collect);

        mBtAddCart = (Button) findViewById(R.id.btn_add_to_cart);
        mBadgeCart = (BGABadgeImageView) findViewById(R.id.iv_cart);
        mIvMore = findViewById(R.id.iv_more);

        mVCombo = findViewById(R.id.pd_combo);
        mIvComboArrow = (ImageView) findViewById(R.id.pd_combo_arrow);
        mLlComboBox = (LinearLayout) findViewById(R.id.ll_box_combo);
        mDrawerSpec = findViewById(R.id.fl_spec_drawer);
        mDrawerHistory = findViewById(R.id.fl_history_drawer);
    }

    @Override
    protected void init() {
        SysApplication.getInstance().addActivity(this);
        SysApplication.getInstance().finishOldestActivity();
        // Created before initView, which adds it to the history drawer, and before addListener,
        // which sets its listener.
        historyLogFragment = new HistoryLogFragment();
        initData();
    }

    @Override
    protected void initView() {
        initDrawer();
        initHistoryDrawer();
        mImagePagerAdapter = new ImagePagerAdapter(10010);
        mVpImg.setAdapter(mImagePagerAdapter);
        initMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code used by gotoLogin; only result code 200 reloads the cart
            // count, and any other result leaves the page as it is.
            case 100:
                switch (resultCode) {
                    case 200:
                        initInCartNum();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open spec drawer first, then an open history drawer, and leaves the page
        // only when neither is open.
        if (mDrawerL.isDrawerOpen(mDrawerSpec)) {
            mDrawerL.closeDrawer(mDrawerSpec);
        } else if (mDrawerL.isDrawerOpen(mDrawerHistory)) {
            mDrawerL.closeDrawer(mDrawerHistory);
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
            case R.id.iv_more:
                mPup.showAtAnchor(R.id.iv_more);
                break;
            case R.id.iv_history:
                historyLogFragment.reload();
                mDrawerL.openDrawer(mDrawerHistory);
                break;
            case R.id.btn_goto_cart:
                gotoCart();
                break;
            case R.id.btn_add_to_cart:
                // Add-to-cart only opens the spec drawer; the item is added from there, and
                // addCartSuccess then closes the drawer.
                mDrawerL.openDrawer(mDrawerSpec);
                break;
            case R.id.btn_collect:
                // Ignored until the goods info is loaded; a logged-out user is sent to login, and
                // otherwise isCollect picks uncollect or collect.
                if (goodsInfo != null) {
                    if (NSApplication.isLoggedIn()) {
                        if (isCollect) {
                            delectCollect();
                        } else {
                            collect();
                        }
                    } else {
                        gotoLogin();
                    }
                }
                break;
            case R.id.pd_goods_detail:
                if (goodsInfo != null) {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("from_page", WebActivity.GOODS_DETAIL);
                    // The goods description goes to WebActivity as its HTML content.
                    intent.putExtra("goods_htmltext", goodsInfo.getDescription());
                    startActivity(intent);
                }
                break;
            case R.id.pd_goods_evaluate:
                if (goodsInfo != null) {
                    Intent intent = new Intent(this, EvaluateListActivity.class);
                    intent.putExtra("goods_id", goodsInfo.getGoods_id());
                    startActivity(intent);
                }
                break;
            case R.id.pd_goods_spec:
                mDrawerL.openDrawer(mDrawerSpec);
                break;
            case R.id.pd_goods_store:
                if (goodsInfo != null) {
                    Intent intent = new Intent(this, StoreActivity.class);
                    intent.putExtra("store_id", goodsInfo.getStore_id());
                    startActivity(intent);
                }
                break;
            case R.id.rl_show_combo:
                // Toggles the combo list; the arrow points up while the list is expanded and down
                // while it is collapsed.
                if (mIsComboShow) {
                    // 关闭
                    mIsComboShow = false;
                    mIvComboArrow.setImageResource(R.mipmap.pd_arrow_down);
                    mLlComboBox.setVisibility(View.GONE);
                } else {
                    // 展开
                    mIsComboShow = true;
                    mIvComboArrow.setImageResource(R.mipmap.pd_arrow_up);
                    mLlComboBox.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void setNetwork(boolean hasNetwork) {
    }

    /**
     * 刷新视图
     */
    final void refreshView(GoodsInfo goodsInfo) {
        // The parameter shadows the goodsInfo field: the text fields use the parameter, but
        // initGoodsDefaultSpec and initStoreData below read the field, so the field must already
        // hold the loaded goods.
        mTvName.setText(goodsInfo.getGoods_name());
        // The price is passed through Double.valueOf and DecimalUtils.formatNumber and prefixed
        // with the yuan sign.
        mTvPrice.setText("￥" + DecimalUtils.formatNumber(Double.valueOf(goodsInfo.getPrice())));

        // qtth and zpbz act as flags: a nonzero qtth shows the seven-day return text, a nonzero
        // zpbz shows the genuine-goods text, and both zero hides the serve row; e.g. qtth 1 with
        // zpbz 0 shows the row with only the seven-day text.
        if (goodsInfo.getQtth() != 0 && goodsInfo.getZpbz() != 0) {
            mServe.setVisibility(View.VISIBLE);
            mTvSevenDay.setText("7天之内包退换");
            mTvGenuine.setText("正品保障");
        } else if (goodsInfo.getQtth() != 0) {
            mServe.setVisibility(View.VISIBLE);
            mTvSevenDay.setText("7天之内包退换");
            mTvGenuine.setVisibility(View.GONE);
        } else if (goodsInfo.getZpbz() != 0) {
            mServe.setVisibility(View.VISIBLE);
            mTvGenuine.setText("正品保障");
            mTvSevenDay.setVisibility(View.GONE);
        } else {
            mServe.setVisibility(View.GONE);
        }

        /**
         * 获取商品默认规格，并初始化view
         */
        initGoodsDefaultSpec();

        /**
         * 商品所属店铺
         */
        initStoreData();

        // The record uses goodsId from the intent, 0 as its second value, the stored user id (-1
        // when none is stored) and the current GMT time as its save time.
        HistoryGoods historyGoods = new HistoryGoods(goodsId,
                0,
                NSApplication.infoPrefs.getInt("user_id", -1),
                goodsInfo.getGoods_name(),
                goodsInfo.getDefault_image(),
                goodsInfo.getPrice(),
                DateUtils.getCurrentGmtTime());
        // When HistoryGoodsDao already holds this record, only its save time is updated; otherwise
        // the record is saved as new.
        if (HistoryGoodsDao.isSaved(historyGoods)) {
            HistoryGoodsDao.updateSaveTime(historyGoods);
        } else {
            HistoryGoodsDao.saveGoods(historyGoods);
        }

        // 隐藏描述和秒杀倒计时
        mTvDescription.setVisibility(View.GONE);
        // The description and countdown are hidden on every refresh, whatever the goods data
        // contains.
        mTvCountdown.setVisibility(View.GONE);
    }
}
