/*
 * Lets the user redeem one gift item for points. init reads the CartGoods from the launching
 * Intent and starts two asynchronous requests, one for the user's address list and one for member
 * info, while initView fills the goods row. Tapping either address row opens AddressActivity for a
 * result, and onActivityResult then either reloads the list or copies the chosen entry into
 * userAddressInfo and the address labels. Submitting goes ahead only when both userAddressInfo and
 * userInfo are non-null; submitOrder then posts a form built from the goods, the address and
 * stored preferences to the order endpoint.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.http.HttpClient;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.CartGoods;
import cn.melmeno.b2b2c.model.bean.UserAddressInfo;
import cn.melmeno.b2b2c.model.bean.UserInfo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 提交礼品订单
 */
public class GiftOrderActivity extends BaseActivity {

    protected static final String TAG = "GiftOrderActivity";
    // 地址
    View mNotAddress, mHasAddress;
    /**
     * Filled from userAddressInfo when an address is picked in onActivityResult.
     */
    TextView mTvTrueName, mTvPhone, mTvAddress;
    // 购买的商品
    private ImageView mIvGoods1;

    private TextView mTvGoodsName, mTvGoodsCount, mTvGoodsRandom, mTvGoodsTrueTotal;
    /**
     * Parcelable from the "cartgoods" extra. When it is null, initGoods leaves the goods row
     * untouched, but submitOrder also reads it, so placing an order needs this extra.
     */
    private CartGoods cartGoods;
    private TextView mTitle;

    // 地址信息
    protected ArrayList<UserAddressInfo> addressInfos;
    /**
     * Index into addressInfos of the chosen address. It starts at 0, is sent to AddressActivity as
     * select_position, and is replaced by the returned checked_addr, where -1 means nothing was
     * chosen.
     */
    protected int addrCheckedPos;
    // 下单用户
    protected UserInfo userInfo;
    /**
     * Must be non-null to submit. onClick checks it before userInfo, so a missing address gives
     * the address prompt first.
     */
    protected UserAddressInfo userAddressInfo;

    View vLoad;

    @Override
    protected void findViews() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        vLoad = findViewById(R.id.load);
        mNotAddress = findViewById(R.id.order_address_);
        mHasAddress = findViewById(R.id.order_address);
        mTvTrueName = (TextView) findViewById(R.id.name);
        mTvPhone = (TextView) findViewById(R.id.phone);
        mTvAddress = (TextView) findViewById(R.id.address);

        // 购买的商品
        mTvGoodsName = (TextView) findViewById(R.id.tv_goods_name);
        mTvGoodsCount = (TextView) findViewById(R.id.tv_goods_count);
        mTvGoodsRandom = (TextView) findViewById(R.id.tv_goods_random);
        mIvGoods1 = (ImageView) findViewById(R.id.iv_goods_1);
        mTvGoodsTrueTotal = (TextView) findViewById(R.id.true_payment_total);

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gift_buy);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mNotAddress.setOnClickListener(this);
        mHasAddress.setOnClickListener(this);

        findViewById(R.id.submit_order).setOnClickListener(this);
    }

    /**
     * 从上一个页面得到商品对象
     */
    @Override
    protected void init() {
        Intent intent = getIntent();
        cartGoods = intent.getParcelableExtra("cartgoods");

        // Both requests are asynchronous and their callbacks receive this activity, so
        // userAddressInfo and userInfo may still be null if the user taps submit early.
        initAddressData();

        initUserInfoData();
    }

    @Override
    protected void initView() {
        mTitle.setText(getString(R.string.submit_order));
        initGoods();
    }

    private void initGoods() {
        if (cartGoods != null) {
            mTvGoodsName.setVisibility(View.VISIBLE);
            mTvGoodsCount.setVisibility(View.VISIBLE);
            mTvGoodsName.setText(cartGoods.getGoods_name());
            mTvGoodsCount.setText("x" + cartGoods.getQuantity());
            // The per-item price and the total are truncated separately. For quantity 2 at price
            // 99.5 the row shows 99积分, but the total shows 199积分 because it casts only after
            // multiplying.
            mTvGoodsRandom.setText((int) cartGoods.getPrice() + "积分");

            // The image path is appended to ApiUrls.baseUrl. load_img shows while the image loads
            // and zwtp shows if the load fails.
            Glide.with(GiftOrderActivity.this)
                    .load(ApiUrls.baseUrl + cartGoods.getGoods_image())
                    .error(R.drawable.zwtp)
                    .placeholder(R.drawable.load_img)
                    .into(mIvGoods1);

            // 计算的价格
            mTvGoodsTrueTotal.setText((int) (cartGoods.getQuantity()
                    * cartGoods.getPrice()) + "积分");
        }
    }

    /**
     * 获取用户地址
     */
    private void initAddressData() {
        // A missing user_id yields -1, which is still built into the request URL.
        int userId = NSApplication.infoPrefs.getInt(
                "user_id", -1);
        String addressUserUrl = ApiUrls.addressUserUrl(userId);
        HttpClient.getAsync(addressUserUrl, new GiftAddressCallback(this));
    }

    /**
     * 获取用户信息
     */
    private void initUserInfoData() {
        int userId = NSApplication.infoPrefs.getInt("user_id", -1);
        String memberInfoUrl = ApiUrls.memberInfoUrl(userId);
        HttpClient.getAsync(memberInfoUrl, new GiftOrderUserInfoCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.order_address_:
            case R.id.order_address:
                checkAddr();
                break;
            case R.id.submit_order:
                // Returns before submitOrder, which dereferences both userAddressInfo and
                // userInfo.
                if (userAddressInfo == null) {
                    ToastUtils.showToast(GiftOrderActivity.this, "请选择收货地址");
                    return;
                }
                if (userInfo == null) {
                    ToastUtils.showToast(GiftOrderActivity.this, "提交失败");
                    return;
                }
                submitOrder();
                break;
            default:
                break;
        }
    }

    private void checkAddr() {
        // Request code 100 and result code 300 must match the cases handled in onActivityResult.
        // The current list and selected index go along so the picker can start from them.
        Intent ta = new Intent(this, AddressActivity.class);
        ta.putParcelableArrayListExtra("addressInfos",
                addressInfos);
        ta.putExtra("select_position", addrCheckedPos);
        ta.putExtra("page", 2);
        startActivityForResult(ta, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case 300:
                        // When the list was edited, the whole list is fetched again and the
                        // returned index is only stored. Otherwise the index selects from the
                        // current addressInfos and fills the labels, with region name and street
                        // joined without a separator.
                        boolean changed = data.getBooleanExtra(
                                "is_addr_change", false);
                        addrCheckedPos = data.getIntExtra(
                                "checked_addr", -1);
                        if (changed) {
                            initAddressData();
                        } else {
                            // -1 is the default when checked_addr is missing, and it leaves
                            // userAddressInfo and the labels as they were.
                            if (addrCheckedPos != -1) {
                                userAddressInfo = addressInfos
                                        .get(addrCheckedPos);
                                mTvTrueName.setText(userAddressInfo
                                        .getConsignee());
                                mTvPhone.setText(userAddressInfo.getPhone_mob());
                                mTvAddress.setText(userAddressInfo
                                        .getRegion_name()
                                        + userAddressInfo.getAddress());
                            }
                        }
                        break;
                }
                break;
        }
    }

    private void submitOrder() {
        HashMap<String, String> params = new HashMap<>();
        // A missing user_id becomes the string "-1", session_id falls back to the literal
        // "session", and store_id is fixed at "1".
        String userId = NSApplication.infoPrefs.getInt("user_id", -1) + "";
        params.put("user_id", userId);
        params.put("store_id", "1");
        String sessionId = NSApplication.infoPrefs.getString("session_id", "session");
        params.put("session_id", sessionId);
        params.put("goods_type", "gift");
        // Name and email come from the member record, while the phone comes from the delivery
        // address.
        params.put("user_name", userInfo.getUser_name());
        params.put("phone_mob", userAddressInfo.getPhone_mob());
        params.put("email", userInfo.getEmail());

        String addrId = userAddressInfo.getAddr_id() + "";
        params.put("addr_id", addrId);
        String trueName = userAddressInfo.getConsignee();
        params.put("consignee", trueName);
        String regionId = userAddressInfo.getRegion_id() + "";
        params.put("region_id", regionId);
        String regionName = userAddressInfo.getRegion_name();
        params.put("region_name", regionName);
        String cAddress = userAddressInfo.getAddress();
        params.put("address", cAddress);

        String goodsId = cartGoods.getGoods_id() + "";
        params.put("goods_id", goodsId);
        String quantity = cartGoods.getQuantity() + "";
        params.put("quantity", quantity);

        String postCode = userAddressInfo.getZipcode();
        // zipcode is added only when non-empty. Every other key is always put, even when its value
        // is null.
        if (!TextUtils.isEmpty(postCode)) {
            params.put("zipcode", postCode);
        }

        // The reply is handled by GiftOrderSubmitCallback, which receives this activity.
        HttpClient.postAsync(ApiUrls.orderUrl, new GiftOrderSubmitCallback(this), params);
    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }
}
