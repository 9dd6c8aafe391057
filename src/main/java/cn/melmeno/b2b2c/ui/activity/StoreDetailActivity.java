/*
 * Shows one store's details from a StoreInfo passed in the intent: logo, name, HTML description,
 * address and opening date. It also sends asynchronous requests for the store's credit grades and,
 * when a user is logged in, for whether the store is already in their collection. Tapping the
 * collect icon sends a collect or drop request depending on isCollectStore, or opens login first.
 * A successful login result (request 100, result 200) then collects the store at once. Tapping the
 * address opens the map screen with the same StoreInfo, and HTTP results go to callback objects
 * that receive this activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.http.HttpClient;
import app.format.DateUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.StoreInfo;
import cn.melmeno.map.activity.MapMainActivity;

import com.bumptech.glide.Glide;

import java.util.TimeZone;

/**
 * 描述：店铺详情界面
 */
public class StoreDetailActivity extends BaseActivity {

    private static final String TAG = "StoreDetailActivity";
    private ImageView mIvLogo;
    private TextView mTvName;
    ImageView mIvCollect;

    View vCredit;
    TextView mTvGradeGoods;
    TextView mTvGradeServer;
    TextView mTvGradeAging;

    private View mLlIntro;
    private TextView mTvIntro;

    private TextView mTvSName;
    private TextView mTvAddress;
    private TextView mTvOpenTime;

    private StoreInfo storeInfo;
    /**
     * Package-visible and false by default, so until it is set to true a tap on the collect icon
     * sends a collect request rather than a drop.
     */
    boolean isCollectStore;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_detail);
    }

    @Override
    protected void init() {
        // Every request below reads the store id from this object, so the activity must be started
        // with a StoreInfo under the "store_info" key.
        storeInfo = getIntent().getParcelableExtra("store_info");
        // The collect-status check needs a user id, so guests skip it, while the credit request
        // below runs for everyone.
        if (NSApplication.isLoggedIn()) {
            initCollectData();
        }
        initData();
    }

    @Override
    protected void findViews() {
        mIvLogo = (ImageView) findViewById(R.id.store_logo);
        mTvName = (TextView) findViewById(R.id.store_name);
        mIvCollect = (ImageView) findViewById(R.id.iv_collect);

        vCredit = findViewById(R.id.ll_credit);
        mTvGradeGoods = (TextView) findViewById(R.id.tv_grade_goods);
        mTvGradeServer = (TextView) findViewById(R.id.tv_grade_server);
        mTvGradeAging = (TextView) findViewById(R.id.tv_grade_aging);

        mLlIntro = findViewById(R.id.ll_store_intro);
        mTvIntro = (TextView) findViewById(R.id.tv_store_intro);

        mTvSName = (TextView) findViewById(R.id.tv_store_name);
        mTvAddress = (TextView) findViewById(R.id.tv_store_address);
        mTvOpenTime = (TextView) findViewById(R.id.tv_store_open_time);
    }

    @Override
    protected void initView() {
        if (storeInfo != null) {
            // Logo paths are appended to the API base URL; load_img shows while loading and zwtp
            // shows if the load fails.
            Glide.with(this).load(ApiUrls.baseUrl + storeInfo.getStore_logo()).error(R.drawable.zwtp).placeholder(R.drawable.load_img).into(mIvLogo);
            mTvName.setText(storeInfo.getStore_name());

            // A null or empty description hides the whole intro block instead of leaving an empty
            // label.
            if (TextUtils.isEmpty(storeInfo.getDescription())) {
                mLlIntro.setVisibility(View.GONE);
            } else {
                mTvIntro.setText(Html.fromHtml(storeInfo.getDescription()));
            }

            mTvSName.setText(storeInfo.getStore_name());
            mTvAddress.setText(storeInfo.getAddress());
            // add_time is in seconds, and the long literal keeps the multiply in long arithmetic
            // (1,500,000,000 × 1000 would overflow an int). The default zone's raw offset, which
            // ignores daylight saving, is added before formatting.
            mTvOpenTime.setText(DateUtils.formatDate(storeInfo.getAdd_time() * 1000l + TimeZone.getDefault().getRawOffset()));
        }
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mIvCollect.setOnClickListener(this);
        mTvAddress.setOnClickListener(this);
    }


    /**
     * 检查是否收藏该店铺？
     */
    private void initCollectData() {
        // -1 is used when no id is stored in the preferences.
        int userId = NSApplication.infoPrefs.getInt("user_id", -1);
        String type = "store";
        String url = ApiUrls.collectYesNoUrl(userId, storeInfo.getStore_id(), type);
        HttpClient.getAsync(url, new StoreDetailCollectStatusCallback(this));
    }

    private void gotoLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Request code 100 is matched in onActivityResult so that returning from login can
        // complete the collect action.
        startActivityForResult(intent, 100);
    }


    /**
     * 收藏店铺
     */
    private void collectStore() {
        int userId = NSApplication.infoPrefs.getInt("user_id", -1);
        String type = "store";
        String url = ApiUrls.collectItemUrl(userId, storeInfo.getStore_id(), type);
        HttpClient.getAsync(url, new StoreDetailCollectCallback(this));
    }


    /**
     * 取消收藏店铺
     */
    private void collectDrop() {
        int userId = NSApplication.infoPrefs.getInt("user_id", -1);
        String type = "store";
        String url = ApiUrls.dropCollectUrl(userId, storeInfo.getStore_id(), type);
        HttpClient.getAsync(url, new StoreDetailUnCollectCallback(this));
    }

    /**
     * 获取店铺信用度
     */
    private void initData() {
        String url = ApiUrls.storeCreditUrl(storeInfo.getStore_id());
        HttpClient.getAsync(url, new StoreDetailCreditCallback(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collect:

                // Guests are sent to login, and the collect is retried from onActivityResult if
                // login reports success.
                if (NSApplication.isLoggedIn()) {
                    // 已经登录
                    if (isCollectStore) {
                        collectDrop();
                    } else {
                        collectStore();
                    }
                } else {
                    // 未登录
                    gotoLogin();
                }
                break;

            case R.id.tv_store_address:
                Intent intent = new Intent(this, MapMainActivity.class);
                // The map screen gets the same parcel under the same key it was read from here.
                intent.putExtra("store_info", storeInfo);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    // Only result 200 from the login request counts as success; any other result
                    // or request code is ignored and nothing is collected.
                    case 200:
                        collectStore();
                        break;
                }
                break;
        }
    }

    @Override
    protected void setNetwork(boolean isConnect) {

    }
}
