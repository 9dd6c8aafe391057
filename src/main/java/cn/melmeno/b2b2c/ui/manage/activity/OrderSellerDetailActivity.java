/*
 * Shows one order from the seller's side, using the OrderInfo parcelable passed as "orderInfo".
 * initView picks the title, the status text and which sections stay visible from the order's
 * status code. is_offline switches some titles to verifying/verified wording. It then fills the
 * text fields, formats prices differently for "gift" orders, and turns the stored second
 * timestamps into local date strings. Finally it hands the order's goods to a
 * DistributedGoodsAdapter.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.manage.adapter.DistributedGoodsAdapter;

import java.util.TimeZone;

import app.format.DateUtils;
import app.format.DecimalUtils;
import zyz.custom.view.FitListView;

/**
 * The only click handled is the back button, which finishes the activity.
 */
public class OrderSellerDetailActivity extends  BaseActivity implements View.OnClickListener{

    protected static final String TAG = "OrderDetailActivity";
    /**
     * Read from the "is_offline" extra. For statuses 10, 20 and 40 it selects the
     * verifying/verified titles in place of the shipment/finish titles.
     */
    private boolean isOffline;
    private OrderInfo info;
    private TextView mBuyerEmail;
    private TextView mBuyerName;
    private TextView mTvAddress;
    private TextView mTvOrderSn;
    private TextView mTvOrderStatus;
    private TextView mTvPayTime;
    private TextView mTvBuyerName;
    private TextView mTvPayment;
    private TextView mTvPaymentMethod;
    private TextView mTvPhoneMob;
    private TextView mTvSendTime;
    private TextView mTvShippingMethod;
    private TextView mTvCarriage;
    private TextView mTvCouponPrice;
    private TextView mTvTime;
    private View mPayment;
    private View mShipping;
    private TextView mTitle;
    private TextView mTvEndTime;
    private View mInvoice;
    private TextView mTvInvoiceNo;
    private TextView mTvGoodsTotal;
    private FitListView mLvGoods;
    private View mLlShop;


    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_seller_order_detail);
    }

    @Override
    protected void findViews() {
        mTitle = ((TextView) findViewById(R.id.tv_title));
        mTvOrderStatus = ((TextView) findViewById(R.id.tv_right));
        mTvOrderSn = ((TextView) findViewById(R.id.order_sn));
        mInvoice = findViewById(R.id.invoice);
        mTvInvoiceNo = ((TextView) findViewById(R.id.invoice_no));
        mBuyerName = ((TextView) findViewById(R.id.buyer_name));
        mBuyerEmail = ((TextView) findViewById(R.id.buyer_email));
        mTvBuyerName = ((TextView) findViewById(R.id.receive_people_name));
        mTvPhoneMob = ((TextView) findViewById(R.id.phone_mob));
        mTvAddress = ((TextView) findViewById(R.id.detail_address));
        mPayment = findViewById(R.id.payment);
        mLlShop = findViewById(R.id.ll_shop);
        mShipping = findViewById(R.id.shipping);
        mTvPaymentMethod = ((TextView) findViewById(R.id.payment_method));
        mTvShippingMethod = ((TextView) findViewById(R.id.shipping_method));
        mTvGoodsTotal = ((TextView) findViewById(R.id.goods_total));
        mTvCouponPrice = ((TextView) findViewById(R.id.coupon_price));
        mTvCarriage = ((TextView) findViewById(R.id.carriage));
        mTvPayment = ((TextView) findViewById(R.id.true_payment));
        mTvTime = ((TextView) findViewById(R.id.submit_time));
        mTvPayTime = ((TextView) findViewById(R.id.pay_time));
        mTvSendTime = ((TextView) findViewById(R.id.send_time));
        mTvEndTime = ((TextView) findViewById(R.id.end_time));
        mLvGoods = ((FitListView) findViewById(R.id.goods_lv));
    }

    @Override
    protected void init() {
        isOffline = getIntent().getBooleanExtra("is_offline", false);
        info = getIntent().getParcelableExtra("orderInfo");
    }

    @Override
    protected void initView() {
        mTitle.setText(getString(R.string.order_detail));
        // Without an order, only the generic order_detail title is set, and every other view keeps
        // its layout defaults.
        if (info == null) {
            return;
        }
        switch (info.getStatus()) {
            case 40:
                // Overwrites the order_detail title set above. Status 40 is the only case that
                // makes the payment and invoice sections visible together with a finished title.
                mTitle.setText(isOffline ? R.string.verified : R.string.yet_finish);
                mPayment.setVisibility(View.VISIBLE);
                mInvoice.setVisibility(View.VISIBLE);
                // Only an evaluation status of 0 changes anything. It sets the waiting-comment
                // text and hides the end time, while any other value leaves tv_right and the end
                // time as laid out.
                switch (info.getSeller_evaluation_status()){
                    case 0:
                        mTvOrderStatus.setText(R.string.mine_waiting_comment);
                        mTvEndTime.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;
            // Codes 10 and 20 share one layout: payment shown, but no send or end time yet.
            case 10:
            case 20:
                mTitle.setText(isOffline ? R.string.verifying : R.string.wait_shipments);
                mPayment.setVisibility(View.VISIBLE);
                mTvSendTime.setVisibility(View.GONE);
                mTvEndTime.setVisibility(View.GONE);
                break;
            case 30:
                mTitle.setText(R.string.yet_shipments);
                mInvoice.setVisibility(View.VISIBLE);
                mPayment.setVisibility(View.VISIBLE);
                mTvEndTime.setVisibility(View.GONE);
                break;
            // Codes 11 and 0 hide all three later timestamps and do not make payment or invoice
            // visible.
            case 11:
                mTitle.setText(R.string.mine_wait_for_payment);
                mTvPayTime.setVisibility(View.GONE);
                mTvSendTime.setVisibility(View.GONE);
                mTvEndTime.setVisibility(View.GONE);
                break;
            case 0:
                mTitle.setText(R.string.yet_cancel);
                mTvPayTime.setVisibility(View.GONE);
                mTvSendTime.setVisibility(View.GONE);
                mTvEndTime.setVisibility(View.GONE);
                break;
            // An unknown status keeps the order_detail title and the layout's default visibility.
            default:
                break;
        }

        mTvOrderSn.setText(info.getOrder_sn());
        mTvInvoiceNo.setText(info.getInvoice_no());
        mBuyerName.setText(info.getBuyer_name());
        mBuyerEmail.setText(info.getBuyer_email());
        mTvBuyerName.setText(info.getConsignee());
        mTvPhoneMob.setText(info.getPhone_mob());
        // Region name and address are joined with no separator between them.
        mTvAddress.setText(info.getRegion_name() + info.getAddress());

        mTvPaymentMethod.setText(info.getPayment_name());
        // For "gift" orders, the shipping and shop rows are hidden. The amounts are cast to int
        // and followed by the shop_money string, so a goods_amount of 99.9 shows as "99" plus that
        // string. Other orders show the yen sign and DecimalUtils.formatNumber output.
        if ("gift".equals(info.getExtension())) {
            mShipping.setVisibility(View.GONE);
            mLlShop.setVisibility(View.GONE);
            mTvGoodsTotal.setText((int) info.getGoods_amount() + getString(R.string.shop_money));
            mTvPayment.setText((int) info.getOrder_amount() + getString(R.string.shop_money));
        } else {
            mTvShippingMethod.setText(info.getShipping_name());
            mTvGoodsTotal.setText("￥" + DecimalUtils.formatNumber(info.getGoods_amount()));
            mTvPayment.setText("￥" + DecimalUtils.formatNumber(info.getOrder_amount()));
        }

        // Discount and shipping fee are concatenated as they are, without formatNumber, so they
        // show in the value's default string form.
        mTvCouponPrice.setText("-￥" + info.getDiscount());
        mTvCarriage.setText("+￥" + info.getShipping_fee());

        DateUtils.getCurrentGmtTime();
        // Timestamps are in seconds. The 1000L keeps the multiplication in long arithmetic. Adding
        // the default zone's raw offset (no daylight saving) shifts the value before formatting,
        // so add_time 3600 in a UTC+8 zone gives 3,600,000 + 28,800,000 = 32,400,000 ms. All four
        // are set even when their views were hidden above.
        mTvTime.setText(getString(R.string.submit_time) + DateUtils.formatDateTime(info.getAdd_time() * 1000L + TimeZone.getDefault().getRawOffset()));
        mTvPayTime.setText(getString(R.string.pay_time) + DateUtils.formatDateTime(info.getPay_time() * 1000L + TimeZone.getDefault().getRawOffset()));
        mTvSendTime.setText(getString(R.string.send_time) + DateUtils.formatDateTime(info.getShip_time() * 1000L + TimeZone.getDefault().getRawOffset()));
        mTvEndTime.setText(getString(R.string.finished_time) + DateUtils.formatDateTime((info.getFinished_time()) * 1000L + TimeZone.getDefault().getRawOffset()));

        // The adapter receives the order's extension, so goods rows can follow the same
        // gift/regular split. The items are set only when the goods list is non-null; otherwise
        // the list stays empty.
        DistributedGoodsAdapter adapter = new DistributedGoodsAdapter(this, info.getExtension(), true);
        mLvGoods.setAdapter(adapter);
        if(info.getOrder_goods() != null){
            adapter.setItems(info.getOrder_goods());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }
}
