/*
 * Shows one order passed in through the launching intent. init reads the order and an offline
 * flag, initView fills the status, address, store, payment, amount and time rows plus a goods
 * list, and addListener wires the back, store and QR actions. The order's status code and the
 * offline flag together choose the title text and which payment, invoice and time rows stay
 * visible. With no order extra, only the layout and the list's layout manager are set up.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.widget.FitLinearLayoutManager;
import app.format.DateUtils;
import app.format.DecimalUtils;

import java.util.TimeZone;

public class OrderDetailActivity extends BaseActivity {
	protected static final String TAG = "OrderDetailActivity";
	OrderInfo info;
	private TextView mTvOrderStatus;
	private TextView mTvOrderFinishStatus;
	private TextView mTvOrderSn;
	private TextView mTvInvoiceNo;
	private TextView mTvBuyerName;
	private TextView mTvPhoneMob;
	private TextView mTvAddress;
	private TextView mTvStoreName;
	private TextView mTvPaymentMethod;
	private TextView mTvShippingMethod;
	private TextView mTvGoodsTotal;
	private TextView mTvCouponPrice;
	private TextView mTvCarriage;
	private TextView mTvPayment;
	private TextView mTvTime;
	private TextView mTvPayTime;
	private TextView mTvSendTime;
	private TextView mTvEndTime;
	private RecyclerView mRv;
	/**
	 * Messages posted to this handler are handled by ScrollToTopCallback, which holds a reference
	 * to this activity.
	 */
	private Handler handler = new Handler(new ScrollToTopCallback(this));
	private OrderDetailGoodsAdapter odAdapter;
	ScrollView mSv;
	private boolean isOffline;// 是否是线下订单
	private View mPayment;
	private View mInvoice;
	private View mLlShop;
	private View mShipping;
	
	private void initRv() {
		mRv.setHasFixedSize(true);
		mRv.setLayoutManager(new FitLinearLayoutManager(this,
				LinearLayoutManager.VERTICAL, false));
	}
	
	@Override
	protected void addListener() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		mTvStoreName.setOnClickListener(this);
		// odAdapter is created in initView only when info is present, so the same null check
		// guards the QR listener; this method needs initView to have run first for the adapter to
		// exist.
		if (info != null) {
			odAdapter.setQrListener(new OrderDetailQrListener(this));
		}
	}
	
	@Override
	protected void bindLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_order_detail);
	}
	
	@Override
	protected void findViews() {
		mSv = (ScrollView) findViewById(R.id.sv);
		mTvOrderStatus = (TextView) findViewById(R.id.tv_title);
		mTvOrderFinishStatus = (TextView) findViewById(R.id.tv_right);
		mTvOrderSn = (TextView) findViewById(R.id.order_sn);
		mInvoice = findViewById(R.id.invoice);
		mTvInvoiceNo = (TextView) findViewById(R.id.invoice_no);
		mTvBuyerName = (TextView) findViewById(R.id.receive_people_name);
		mTvPhoneMob = (TextView) findViewById(R.id.phone_mob);
		mTvAddress = (TextView) findViewById(R.id.detail_address);
		mTvStoreName = (TextView) findViewById(R.id.store_name);
		mPayment = findViewById(R.id.payment);
		mLlShop = findViewById(R.id.ll_shop);
		mShipping = findViewById(R.id.shipping);
		mTvPaymentMethod = (TextView) findViewById(R.id.payment_method);
		mTvShippingMethod = (TextView) findViewById(R.id.shipping_method);
		mTvGoodsTotal = (TextView) findViewById(R.id.goods_total);
		mTvCouponPrice = (TextView) findViewById(R.id.coupon_price);
		mTvCarriage = (TextView) findViewById(R.id.carriage);
		mTvPayment = (TextView) findViewById(R.id.true_payment);
		mTvTime = (TextView) findViewById(R.id.submit_time);
		mTvPayTime = (TextView) findViewById(R.id.pay_time);
		mTvSendTime = (TextView) findViewById(R.id.send_time);
		mTvEndTime = (TextView) findViewById(R.id.end_time);
		mRv = (RecyclerView) findViewById(R.id.rv);
	}
	
	@Override
	protected void init() {
		// Both values come from the caller's intent; a missing is_offline extra defaults to false,
		// so the order is shown as online.
		isOffline = getIntent().getBooleanExtra("is_offline", false);
		info = getIntent().getParcelableExtra("orderInfo");
	}

	@Override
	protected void initView() {
		initRv();
		if (info != null) {
			// Status codes other than 0, 10, 11, 20, 30 and 40 match no case and leave the title
			// and row visibility as the layout defines them.
			switch (info.getStatus()) {
				case 40:
					mTvOrderStatus.setText(isOffline ? R.string.verified
							: R.string.yet_finish);
					mPayment.setVisibility(View.VISIBLE);
					mInvoice.setVisibility(isOffline ? View.GONE : View.VISIBLE);
					// An evaluation status of 0 replaces the completed title set just above with
					// the waiting-for-comment text and hides the finish time; any other value
					// keeps both.
					switch (info.getEvaluation_status()) {
						case 0:
							mTvOrderStatus.setText(R.string.mine_waiting_comment);
							mTvEndTime.setVisibility(View.GONE);
							break;
						default:
							break;
					}
					break;
				// Codes 10 and 20 share one branch: payment shown, ship and finish times hidden.
				case 10:
				case 20:
					mTvOrderStatus.setText(isOffline ? R.string.verifying
							: R.string.wait_shipments);
					mPayment.setVisibility(View.VISIBLE);
					mTvSendTime.setVisibility(View.GONE);
					mTvEndTime.setVisibility(View.GONE);
					break;
				case 11:
					mTvOrderStatus.setText(R.string.mine_wait_for_payment);
					mTvPayTime.setVisibility(View.GONE);
					mTvSendTime.setVisibility(View.GONE);
					mTvEndTime.setVisibility(View.GONE);
					break;
				case 30:
					mTvOrderStatus.setText(R.string.mine_wait_sign_in);
					mInvoice.setVisibility(View.VISIBLE);
					mPayment.setVisibility(View.VISIBLE);
					mTvEndTime.setVisibility(View.GONE);
					break;
				case 0:
					mTvOrderStatus.setText(R.string.yet_cancel);
					mTvPayTime.setVisibility(View.GONE);
					mTvSendTime.setVisibility(View.GONE);
					mTvEndTime.setVisibility(View.GONE);
					break;
			}
			mTvOrderSn.setText(info.getOrder_sn());
			mTvInvoiceNo.setText(info.getInvoice_no());
			mTvBuyerName.setText(info.getConsignee());
			mTvPhoneMob.setText(info.getPhone_mob());
			// Region name and street address are joined with no separator between them.
			mTvAddress.setText(info.getRegion_name() + info.getAddress());
			mTvStoreName.setText(info.getSeller_name());
			// Gift orders hide the shipping and shop rows and show amounts cut to whole numbers
			// with the shop_money suffix, so a goods amount of 12.9 shows as 12 followed by that
			// string; other orders show ￥ plus DecimalUtils formatting.
			if ("gift".equals(info.getExtension())) {
				mTvPaymentMethod.setText(info.getPayment_name());
				mShipping.setVisibility(View.GONE);
				mLlShop.setVisibility(View.GONE);
				mTvGoodsTotal.setText((int) info.getGoods_amount() + getString(R.string.shop_money));
				mTvPayment.setText((int) info.getOrder_amount() + getString(R.string.shop_money));
			} else {
				mTvPaymentMethod.setText(info.getPayment_name());
				// An empty or null shipping name hides the whole shipping row instead of showing a
				// blank method.
				if (TextUtils.isEmpty(info.getShipping_name())) {
					mShipping.setVisibility(View.GONE);
				} else {
					mTvShippingMethod.setText(info.getShipping_name());
				}
				mTvGoodsTotal.setText("￥" + DecimalUtils.formatNumber(info.getGoods_amount()));
				mTvPayment.setText("￥" + DecimalUtils.formatNumber(info.getOrder_amount()));
			}
			// Discount and shipping fee are appended as they are, without the DecimalUtils
			// formatting used for the totals.
			mTvCouponPrice.setText("-￥" + info.getDiscount());
			mTvCarriage.setText("+￥" + info.getShipping_fee());
			DateUtils.getCurrentGmtTime();
			// Server times are seconds since the epoch. The long literal keeps the multiplication
			// in long so it cannot overflow int, and the default zone's raw offset is added before
			// formatting: add_time 1,000 in a UTC+8 zone gives 1,000,000 + 28,800,000 = 29,800,000
			// ms. The raw offset does not include daylight saving.
			String timeText = getString(R.string.submit_time) + DateUtils.formatDateTime(
					info.getAdd_time() * 1000L + TimeZone.getDefault().getRawOffset());
			mTvTime.setText(timeText);
			timeText = getString(R.string.pay_time) + DateUtils.formatDateTime(
					info.getPay_time() * 1000L + TimeZone.getDefault().getRawOffset());
			mTvPayTime.setText(timeText);
			timeText = getString(R.string.send_time) + DateUtils.formatDateTime(
					info.getShip_time() * 1000L + TimeZone.getDefault().getRawOffset());
			mTvSendTime.setText(timeText);
			timeText = getString(R.string.finished_time) + DateUtils.formatDateTime(
					info.getFinished_time() * 1000L + TimeZone.getDefault().getRawOffset());
			mTvEndTime.setText(timeText);
			// The adapter receives this activity both as its context and as its second constructor
			// argument.
			odAdapter = new OrderDetailGoodsAdapter(this, this);
			mRv.setAdapter(odAdapter);
			if (info.getOrder_goods() != null) {
				odAdapter.setData(info.getOrder_goods());
				// Message 0 goes to the handler 200 ms after the goods are set, so its callback
				// runs after the list has its data rather than at once.
				handler.sendEmptyMessageDelayed(0, 200);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.store_name:
			// Opens the store screen for this order's seller, passing the seller id under the
			// store_id extra.
			startActivity(new Intent(OrderDetailActivity.this, StoreActivity.class)
					.putExtra("store_id", info.getSeller_id()));
			break;
		}
	}
	
	@Override
	protected void setNetwork(boolean which) {
	}
}
