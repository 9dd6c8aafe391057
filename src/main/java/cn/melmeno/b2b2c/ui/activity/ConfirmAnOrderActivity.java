/*
 * Confirm-order screen: reads the ordered goods from the intent, sums their subtotal and the
 * quantity that counts toward shipping, then sends async requests for points-conversion status,
 * address list, shipping methods and member info. The address, shipping and coupon screens are all
 * opened with request code 100, and their picks come back through onActivityResult, told apart by
 * result code 200, 300 or 400. Each pick redraws the payable total as goods subtotal plus shipping
 * minus points value minus coupon value. Submitting posts the order only once an address is chosen
 * and the shipping list and member info have arrived.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.CartGoods;
import cn.melmeno.b2b2c.model.bean.Integral;
import cn.melmeno.b2b2c.model.bean.Shipping;
import cn.melmeno.b2b2c.model.bean.UserAddressInfo;
import cn.melmeno.b2b2c.model.bean.UserInfo;

import com.bumptech.glide.Glide;

import app.format.ToastUtils;
import app.format.DecimalUtils;
import app.http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单页面
 */
public class ConfirmAnOrderActivity extends BaseActivity {

    private static final String TAG = "ConfirmAnOrderActivity";
    private ImageView mIvGoodsMore;
    private TextView mTvGoodsName;
    private TextView mTvGoodsCount;
    private ImageView mIvGoods1;
    private ImageView mIvGoods2;
    private ImageView mIvGoods3;
    private TextView mTvGoodsRandom;
    private TextView mTvGoodsTotal;
    private TextView mTvCouponValue;
    /**
     * Goods being ordered, replaced in init by the "cartGoodsList" extra and forwarded unchanged
     * to the goods detail screen.
     */
    private ArrayList<CartGoods> cartGoodss;
    private TextView mTvCouponPrice;
    private int userId;
    private EditText mEtCouponSn;
    /**
     * Coupon code returned by the coupon screen; it is sent with the order only when non-empty.
     */
    private String coupon_sn;
    protected UserInfo userInfo;
    UserAddressInfo userAddressInfo;
    List<Shipping> shippings;
    ArrayList<UserAddressInfo> addressInfos;
    Shipping shipping;
    int storeId;
    String yuan;
    /**
     * Coupon amount deducted from the payable total; it stays 0 until a coupon result with code
     * 400 arrives.
     */
    double coupon_value;
    /**
     * Shipping fee, 0 until a shipping method is picked, so the payable total leaves shipping out
     * until then.
     */
    double mShippingPrice;
    /**
     * Goods subtotal (price times quantity, summed in init); it is the base of every payable-total
     * redraw and the order_price sent to the coupon screen.
     */
    double total;
    /**
     * Index into addressInfos returned by the address screen and sent back as select_position when
     * that screen is reopened.
     */
    int addrCheckedPos;
    int shippingCheckedPos;
    TextView mTvPhone;
    TextView mTvAddress;
    TextView mTvGoodsTrueTotal;
    TextView mTvShipping;
    TextView mTvShippingPrice;
    /**
     * Units whose getWhoes_bear() is 0; only these feed the shipping-fee formula.
     */
    int shipQuantity;
    private String goodsType;
    private View mVShipping;
    private String storeName;
    TextView mTvIntegral;
    EditText mEtIntegral;
    /**
     * Points value deducted from the payable total alongside the coupon value.
     */
    double integral_value;
    Integral integral;
    View mLlIntegral;
    TextView mIntegralNum;
    View mHasAddress;
    View mNotAddress;
    TextView mTvTrueName;

    @Override
    protected void findViews() {
        mNotAddress = findViewById(R.id.order_address_);
        mHasAddress = findViewById(R.id.order_address);
        mTvTrueName = (TextView) findViewById(R.id.name);
        mTvPhone = (TextView) findViewById(R.id.phone);
        mTvAddress = (TextView) findViewById(R.id.address);
        mTvGoodsName = (TextView) findViewById(R.id.tv_goods_name);
        mTvGoodsCount = (TextView) findViewById(R.id.tv_goods_count);
        mIvGoods1 = (ImageView) findViewById(R.id.iv_goods_1);
        mIvGoods2 = (ImageView) findViewById(R.id.iv_goods_2);
        mIvGoods3 = (ImageView) findViewById(R.id.iv_goods_3);
        mIvGoodsMore = (ImageView) findViewById(R.id.iv_goods_more);
        mTvGoodsRandom = (TextView) findViewById(R.id.tv_goods_random);
        mTvGoodsTotal = (TextView) findViewById(R.id.tv_goods_total);
        mTvGoodsTrueTotal = (TextView) findViewById(R.id.true_payment_total);
        mVShipping = findViewById(R.id.cao_bt_shipping);
        mTvShipping = (TextView) findViewById(R.id.cao_tv_shipping);
        mTvShippingPrice = (TextView) findViewById(R.id.tv_shipping_price);
        mTvCouponPrice = (TextView) findViewById(R.id.tv_coupon_price);
        mIntegralNum = (TextView) findViewById(R.id.integral_num);
        mTvIntegral = (TextView) findViewById(R.id.tv_integral);
        mTvCouponValue = (TextView) findViewById(R.id.tv_coupon_value);
        mEtCouponSn = (EditText) findViewById(R.id.et_coupon_sn);
        mEtIntegral = (EditText) findViewById(R.id.et_integral);
        mLlIntegral = findViewById(R.id.ll_integral);
    }

    @Override
    protected void init() {
        // Needs a non-empty "cartGoodsList" extra: the first item is read directly, so a missing
        // or empty list throws here.
        yuan = getString(R.string.yuan);
        userId = NSApplication.infoPrefs.getInt("user_id", -1);
        cartGoodss = new ArrayList<>();
        goodsType = getIntent().getStringExtra("goods_type");
        cartGoodss = getIntent().getParcelableArrayListExtra("cartGoodsList");
        // The first item alone supplies the store id and name used for the shipping, points,
        // coupon and order requests.
        storeId = cartGoodss.get(0).getStore_id();
        storeName = cartGoodss.get(0).getStore_name();
        // E.g. items (price 20, qty 2, getWhoes_bear 0) and (price 15, qty 1, getWhoes_bear 1)
        // give total 55 and shipQuantity 2.
        for (CartGoods cartGoods : cartGoodss) {
            total += cartGoods.getPrice() * cartGoods.getQuantity();
            if (cartGoods.getWhoes_bear() == 0) {
                shipQuantity += cartGoods.getQuantity();
            }
        }
        // Starts the points-status request here, because storeId has only just been set.
        initOpen();

    }

    @Override
    protected void initView() {
        // These requests run asynchronously and finish in any order, so submitting checks
        // shippings and userInfo for null before posting.
        initAddressData();
        initGoodsData();
        initShippingData();
        initUserInfoData();
        // For goods type "cpwd" the shipping selector is hidden, so no shipping method can be
        // picked on this screen.
        if ("cpwd".equals(goodsType)){
            mVShipping.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setNetwork(boolean isHasNetwork) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_confirm_an_order);
    }

    @Override
    protected void addListener() {
        mNotAddress.setOnClickListener(this);
        mHasAddress.setOnClickListener(this);
        findViewById(R.id.coupon).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.submit_order).setOnClickListener(this);
        findViewById(R.id.cao_ogd).setOnClickListener(this);
        findViewById(R.id.cao_bt_shipping).setOnClickListener(this);
        mEtIntegral.addTextChangedListener(new IntegralTextWatcher(this));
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
            case R.id.cao_ogd:
                Intent intent = new Intent(this, OrderGoodsDetailActivity.class);
                intent.putParcelableArrayListExtra("cartGoodss", cartGoodss);
                startActivity(intent);
                break;
            case R.id.cao_bt_shipping:
                checkShipping();
                break;
            case R.id.coupon:
                Intent couponIntent = new Intent(ConfirmAnOrderActivity.this, CouponActivity.class);
                // Passes the goods subtotal only, without shipping, points or coupon deductions.
                couponIntent.putExtra("order_price", total);
                couponIntent.putExtra("store_name", storeName);
                // The same request code 100 is used for the address and shipping screens;
                // onActivityResult tells them apart by result code.
                startActivityForResult(couponIntent, 100);
                break;
            case R.id.submit_order: {
                // Address is checked first so the user gets a specific prompt; missing shipping
                // list or member info only yields a generic failure toast.
                if (userAddressInfo == null) {
                    ToastUtils.showToast(this, "请选择收货地址");
                    break;
                }
                if (shippings == null || userInfo == null) {
                    ToastUtils.showToast(this, "提交失败");
                    break;
                }
                submitOrder();
            }
            default:
                break;
        }
    }

    private void checkAddr() {
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putParcelableArrayListExtra("addressInfos", addressInfos);
        // The current selection index and page 2 are passed so the address screen opens in
        // selection mode for this order.
        intent.putExtra("select_position", addrCheckedPos);
        intent.putExtra("page", 2);
        startActivityForResult(intent, 100);
    }

    private void checkShipping() {
        Intent intent = new Intent(this, ShippingActivity.class);
        // The cast requires shippings to be an ArrayList at runtime, otherwise it throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("shippings", (ArrayList<? extends Parcelable>) shippings);
        intent.putExtra("select_position", shippingCheckedPos);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean changeAddr;
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case 200:
                        // -1 means no method was returned, and the shipping name and fee already
                        // shown are left as they are.
                        shippingCheckedPos = data.getIntExtra("checked_shipping", -1);
                        if (shippingCheckedPos == -1) {
                            break;
                        }
                        shipping = shippings.get(shippingCheckedPos);
                        mTvShipping.setText(shipping.getShipping_name());
                        // The first unit costs first_price and each further unit adds step_price:
                        // first_price 10, step_price 2, shipQuantity 3 gives 10 + 2 × 2 = 14;
                        // shipQuantity 1 gives 10 and 0 gives 0.
                        if (shipQuantity > 1) {
                            mShippingPrice = shipping.getFirst_price() + shipping.getStep_price() * (shipQuantity - 1);
                        } else {
                            mShippingPrice = shipping.getFirst_price() * shipQuantity;
                        }
                        mTvShippingPrice.setText("+ " + yuan + DecimalUtils.formatNumber(mShippingPrice));
                        // E.g. total 55 + shipping 14 − points 5 − coupon 10 shows 54.
                        mTvGoodsTrueTotal.setText(yuan + DecimalUtils.formatNumber(total + mShippingPrice - integral_value - coupon_value));
                        break;
                    case 300:
                        changeAddr = data.getBooleanExtra("is_addr_change", false);
                        addrCheckedPos = data.getIntExtra("checked_addr", -1);
                        // An edited address list makes the local addressInfos stale, so it is
                        // fetched again instead of being indexed with the returned position.
                        if (changeAddr) {
                            initAddressData();
                            break;
                        }
                        if (addrCheckedPos == -1) {
                            break;
                        }
                        // The index refers to the addressInfos list that was handed to the address
                        // screen.
                        userAddressInfo = addressInfos.get(addrCheckedPos);
                        mTvTrueName.setText(userAddressInfo.getConsignee());
                        mTvPhone.setText(userAddressInfo.getPhone_mob());
                        mTvAddress.setText(userAddressInfo.getRegion_name() + userAddressInfo.getAddress());
                        break;
                    case 400:
                        // Coupon value defaults to 0 when the extra is absent, and the payable
                        // total is redrawn with the current shipping and points values.
                        coupon_sn = data.getStringExtra("coupon_sn");
                        coupon_value = data.getDoubleExtra("coupon_value", 0);
                        mEtCouponSn.setText(coupon_sn);
                        mTvCouponValue.setText("价值" + DecimalUtils.formatNumber(coupon_value) + "元");
                        mTvCouponPrice.setText("- " + yuan + DecimalUtils.formatNumber(coupon_value));
                        mTvGoodsTrueTotal.setText(yuan + DecimalUtils.formatNumber(total + mShippingPrice - integral_value - coupon_value));
                        break;
                }
                break;
        }
    }

    private void initUserInfoData() {
        // userId comes from prefs and is -1 when no user id is stored.
        HttpClient.getAsync(ApiUrls.memberInfoUrl(userId), new UserInfoCallback(this));
    }

    /**
     * 获取用户地址列表的数据
     */
    private void initAddressData() {
        HttpClient.getAsync(ApiUrls.addressUserUrl(userId), new UserAddressCallback(this));
    }

    /**
     * 获取配送方式列表数据
     */
    private void initShippingData() {
        HttpClient.getAsync(ApiUrls.shippingUrl(storeId), new ShippingCallback(this));
    }

    /**
     * 显示商品详情
     */
    private void initGoodsData() {
        // Total units across all items, shown only in the multi-item layout.
        int salesVolumeTotal = 0;
        //购物车
        if (cartGoodss != null && cartGoodss.size() != 0) {
            // A single item shows its name, count and unit price in red next to one thumbnail.
            if (cartGoodss.size() == 1) {
                mIvGoods2.setVisibility(View.GONE);
                mIvGoods3.setVisibility(View.GONE);
                mIvGoodsMore.setVisibility(View.GONE);
                mTvGoodsName.setVisibility(View.VISIBLE);
                mTvGoodsCount.setVisibility(View.VISIBLE);
                CartGoods cartGoods = cartGoodss.get(0);
                mTvGoodsName.setText(cartGoods.getGoods_name());
                mTvGoodsCount.setText("x" + cartGoods.getQuantity());
                mTvGoodsRandom.setTextColor(Color.RED);
                mTvGoodsRandom.setText(yuan + DecimalUtils.formatNumber(cartGoods.getPrice()));
                Glide.with(this).load(ApiUrls.baseUrl + cartGoods.getGoods_image()).error(R.drawable.zwtp).placeholder(R.drawable.load_img).into(mIvGoods1);
            } else {
                mIvGoods2.setVisibility(View.VISIBLE);
                mIvGoods3.setVisibility(View.VISIBLE);
                mIvGoodsMore.setVisibility(View.GONE);
                mTvGoodsName.setVisibility(View.GONE);
                mTvGoodsCount.setVisibility(View.GONE);
                Glide.with(this).load(ApiUrls.baseUrl + cartGoodss.get(0).getGoods_image()).error(R.drawable.zwtp).placeholder(R.drawable.load_img).into(mIvGoods1);
                Glide.with(this).load(ApiUrls.baseUrl + cartGoodss.get(1).getGoods_image()).error(R.drawable.zwtp).placeholder(R.drawable.load_img).into(mIvGoods2);
                // The third thumbnail is loaded only when a third item exists; the "more" icon
                // shows only for four or more items.
                if (cartGoodss.size() >= 3) {
                    Glide.with(this).load(ApiUrls.baseUrl + cartGoodss.get(2).getGoods_image()).error(R.drawable.zwtp).placeholder(R.drawable.load_img).into(mIvGoods3);
                }
                if (cartGoodss.size() > 3) {
                    mIvGoodsMore.setVisibility(View.VISIBLE);
                }
                mTvGoodsRandom.setTextColor(Color.BLACK);
                // E.g. quantities 2, 1 and 3 display "共6件".
                for (CartGoods cartGoods : cartGoodss) {
                    salesVolumeTotal += cartGoods.getQuantity();
                }
                mTvGoodsRandom.setText("共" + salesVolumeTotal + "件");
            }
        }
        // Shows the goods subtotal before shipping, points and coupon.
        mTvGoodsTotal.setText(yuan + DecimalUtils.formatNumber(total));
    }

    private void submitOrder() {
        Map<String, String> params = new HashMap<>();
        // The user id is taken from the loaded member info rather than the id in prefs.
        params.put("user_id", userInfo.getUser_id() + "");
        params.put("store_id", storeId + "");
        // Optional fields are added only when non-empty, so absent values are left out of the
        // request rather than sent as empty strings.
        if (!TextUtils.isEmpty(goodsType)) {
            params.put("goods_type", goodsType);
        }
        // The points amount is sent as the trimmed text typed into the points field.
        if (!TextUtils.isEmpty(mEtIntegral.getText().toString().trim())) {
            params.put("point", mEtIntegral.getText().toString().trim());
        }
        // Falls back to "session" when no session id is stored.
        params.put("session_id", NSApplication.infoPrefs.getString("session_id", "session"));
        params.put("user_name", userInfo.getUser_name());
        params.put("phone_mob", userAddressInfo.getPhone_mob());
        params.put("email", userInfo.getEmail());
        params.put("addr_id", userAddressInfo.getAddr_id() + "");
        params.put("consignee", userAddressInfo.getConsignee());
        params.put("region_id", userAddressInfo.getRegion_id() + "");
        params.put("region_name", userAddressInfo.getRegion_name());
        params.put("address", userAddressInfo.getAddress());
        if (!TextUtils.isEmpty(userAddressInfo.getZipcode())) {
            params.put("zipcode", userAddressInfo.getZipcode());
        }
        if (!TextUtils.isEmpty(userAddressInfo.getPhone_tel())) {
            params.put("phone_tel", userAddressInfo.getPhone_tel());
        }
        if (!TextUtils.isEmpty(coupon_sn)) {
            params.put("coupon_sn", coupon_sn);
        }
        // Reads the shipping method picked through the result-code-200 path.
        params.put("shipping_id", shipping.getShipping_id() + "");
        HttpClient.postAsync(ApiUrls.orderUrl, new OrderSubmitCallback(this), params);
    }

    private void initOpen() {
        // Asks whether points can be used for this store; storeId must already be set.
        HttpClient.getAsync(ApiUrls.useIntegralUrl(storeId), new ConversionStatusCallback(this));
    }

    final void initConversion() {
        // Fetches the points conversion info from a fixed URL with no store or user parameter.
        HttpClient.getAsync(ApiUrls.integralUrl, new IntegralInfoCallback(this));
    }

}
