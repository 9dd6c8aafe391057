/*
 * Seller home screen: links to the store page and to the goods, group, brand, order, event and
 * consumption-verification screens. init takes the store id from the "user_id" preference and
 * shows a LoadDialog. It then starts an asynchronous store-info request whose result is handled by
 * SellerStoreInfoCallback, which is handed this activity. onClick starts the matching activity and
 * forwards isSeller and isSupplier to the goods and order managers.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.StoreInfo;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.activity.StoreActivity;
import cn.melmeno.b2b2c.ui.dialog.LoadDialog;

import app.http.HttpClient;

public class SellerActivity extends BaseActivity {
    private static final String TAG = "SellerActivity";
    View vSInfo;
    ImageView mIvLogo;
    TextView mTvTitle;
    TextView mTvStoreName;
    View vGM;
    View vEM;
    View vCPsw;
    LoadDialog loadDialog;
    /**
     * Stays null until something assigns it; tapping the store tile does nothing while it is null.
     */
    StoreInfo storeInfo;
    boolean isSeller;
    boolean isSupplier;

    /**
     * Taken from the "user_id" preference. It is -1 when that key is absent, and that value then
     * goes into the store URL.
     */
    private int storeId;

    private void initStoreName() {

        // SellerStoreInfoCallback is given this activity, so the result of the request is handled
        // against this screen's fields.
        HttpClient.getAsync(ApiUrls.storeUrl(storeId), new SellerStoreInfoCallback(this));
    }

    @Override
    protected void addListener() {
        vSInfo.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.goods_manage).setOnClickListener(this);
        findViewById(R.id.group_manage).setOnClickListener(this);
        findViewById(R.id.brand_manage).setOnClickListener(this);
        findViewById(R.id.order_manage).setOnClickListener(this);
        findViewById(R.id.event_manage).setOnClickListener(this);
        vCPsw.setOnClickListener(this);
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_seller);
    }

    @Override
    protected void findViews() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        vSInfo = findViewById(R.id.seller_store_info);
        mIvLogo = (ImageView) findViewById(R.id.seller_iv_store_logo);
        mTvStoreName = (TextView) findViewById(R.id.seller_tv_store_name);
        vGM = findViewById(R.id.group_manage);
        vEM = findViewById(R.id.event_manage);
        vCPsw = findViewById(R.id.verify_psw_consumption);
    }

    @Override
    protected void init() {
        // The store id and the user id come from the same preference key.
        storeId = NSApplication.infoPrefs.getInt("user_id", -1);
        loadDialog = LoadDialog.newInstance();
        // The dialog is shown before the request starts, so it covers the whole load.
        loadDialog.show(getSupportFragmentManager(), "");
        initStoreName();

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the store page with the loaded store's own id, not the preference value.
            case R.id.seller_store_info:
                if (storeInfo != null) {
                    Intent shop = new Intent(this, StoreActivity.class);
                    shop.putExtra("store_id", storeInfo.getStore_id());
                    startActivity(shop);
                }
                break;
            // Only goods and order management receive the two role flags. OrderManageActivity
            // builds its tabs from them.
            case R.id.goods_manage:
                Intent goodsIntent = new Intent(this, GoodsManageActivity.class);
                goodsIntent.putExtra("is_seller", isSeller);
                goodsIntent.putExtra("is_supplier", isSupplier);
                startActivity(goodsIntent);
                break;
            case R.id.group_manage:
                Intent groupIntent = new Intent(this, GroupManageActivity.class);
                startActivity(groupIntent);
                break;
            case R.id.brand_manage:
                Intent brandIntent = new Intent(this, BrandManageActivity.class);
                startActivity(brandIntent);
                break;
            case R.id.order_manage:
                Intent orderIntent  = new Intent(this, OrderManageActivity.class);
                orderIntent.putExtra("is_seller", isSeller);
                orderIntent.putExtra("is_supplier", isSupplier);
                startActivity(orderIntent);
                break;
            case R.id.verify_psw_consumption:
                Intent intent = new Intent (this, VerifyPswConsumptionActivity.class);
                startActivity(intent);
                break;
            case R.id.event_manage:
                Intent eventIntent = new Intent(this, EventManageActivity.class);
                startActivity(eventIntent);
                break;
        }
    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }


}
