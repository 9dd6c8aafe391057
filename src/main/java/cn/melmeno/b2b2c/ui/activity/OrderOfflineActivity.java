/*
 * Lists the user's offline orders under a row of tabs and handles per-order actions coming back
 * from OrderAdapter. init loads the tab titles, then either requests the order list for the stored
 * user or opens login with request code 100. onActivityResult reloads the list when that request
 * returns 200 or 300, and closes the screen if no user is logged in. Network replies go to
 * callback classes that each hold this activity, and orderType and num are the query state that
 * every reload reuses. Of the action methods only cancel, delete, obtain and pay do any work.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import app.http.HttpClient;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.adapter.OrderAdapter;
import cn.melmeno.b2b2c.ui.adapter.OrderActionListener;

import java.util.ArrayList;
import java.util.List;

public class OrderOfflineActivity extends BaseActivity
		implements OrderActionListener {
	public static final String ARGUMENTS_NAME = "arg";
	private static final String TAG = "OrderActivity";
	private TabLayout mTab;
	private RecyclerView mRv;
	BGARefreshLayout mRefreshV;
	int num;
	OrderAdapter mAdapter;
	private LinearLayoutManager layoutManager;
	/**
	 * Static, so the titles loaded in init are shared by every instance of this activity.
	 */
	public static String[] offlineTabTitle;
	/**
	 * Filter sent with each list request; it starts as all.
	 */
	String orderType = "all";
	List<OrderInfo> orderInfos;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result codes 300 and 200 from request 100 both trigger the same reload, using the
		// current filter and page size.
		if (requestCode == 100 && resultCode == 300) {
			initOrderData(orderType, num);
		} else if (requestCode == 100 && resultCode == 200) {
			initOrderData(orderType, num);
		} else {
			// Any other result, including a login screen closed without signing in, ends this
			// screen while no user is logged in.
			if (!NSApplication.isLoggedIn()) {
				finish();
			}
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A new intent only redraws the adapter's current rows; it does not fetch the orders
		// again.
		mAdapter.notifyDataSetChanged();
	}
	/**
	 * 取消订单
	 */
	private void cancelOrder(int buyerId, int orderId, String remark) {
		// The reply goes to OrderRetryCallback, while deletion below uses OrderReloadCallback.
		HttpClient.getAsync(ApiUrls.orderCancelUrl(buyerId, orderId, remark),
				new OrderRetryCallback(this));
	}
	/**
	 * 删除订单
	 */
	private void dropOrder(int buyerId, int orderId) {
		HttpClient.getAsync(ApiUrls.orderDropUrl(buyerId, orderId),
				new OrderReloadCallback(this));
	}
	
	final void initOrderData(String status, int num) {
		// A missing stored user id falls back to -1, which is still sent in the search URL.
		int userId = NSApplication.infoPrefs.getInt("user_id", -1);
		String url = ApiUrls.orderSearchUrl(userId, num, status);
		HttpClient.getAsync(url, new OrderListCallback(this));
	}
	
	private void initRv() {
		mRv.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(this,
				LinearLayoutManager.VERTICAL, false);
		mRv.setLayoutManager(layoutManager);
		// The adapter has to exist before addListener attaches the item and button listeners to
		// it.
		mAdapter = new OrderAdapter(this);
		mRv.setAdapter(mAdapter);
	}
	
	private void initTab() {
		// Tabs are added in the order of the order_offline_tabs array.
		for (String tabTitle : offlineTabTitle) {
			TabLayout.Tab tab = mTab.newTab();
			tab.setText(tabTitle);
			mTab.addTab(tab);
		}
	}
	
	@Override
	protected void addListener() {
		mRefreshV.setDelegate(new OrderRefreshDelegate(this));
		mAdapter.setOnClickItemListener(new OrderItemClickListener(this));
		mAdapter.setOnClickBtListener(this);
		findViewById(R.id.iv_back)
				.setOnClickListener(new CloseClickListener(this));
		mTab.setOnTabSelectedListener(new OrderTabListener(this));
	}
	
	@Override
	protected void bindLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_order);
	}
	
	@Override
	public void cancel(OrderInfo info) {
		cancelOrder(info.getBuyer_id(), info.getOrder_id(), info.getBuyer_name());
	}
	
	@Override
	public void delete(OrderInfo info) {
		dropOrder(info.getBuyer_id(), info.getOrder_id());
	}
	
	@Override
	public void drawback(OrderInfo info) {// do nothing
	}
	
	@Override
	public void eva(OrderInfo info) {// do nothing
	}
	
	@Override
	protected void findViews() {
		mTab = (TabLayout) findViewById(R.id.tab_layout);
		mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_rv);
		mRv = (RecyclerView) findViewById(R.id.rv);
	}
	
	@Override
	public void gotoGoodsDetail(List<OrderGoodsInfo> orderGoodss, int goodsId) {// do nothing
	}
	
	@Override
	protected void init() {
		offlineTabTitle = getResources().getStringArray(R.array.order_offline_tabs);
		// Each list request asks for a fixed size of 10.
		num = 10;
		orderInfos = new ArrayList<>();
		if (NSApplication.isLoggedIn()) {
			initOrderData(orderType, num);
		} else {
			startActivityForResult(new Intent(this, LoginActivity.class), 100);
		}
	}
	
	@Override
	protected void initView() {
		initTab();
		mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
		initRv();
	}
	
	@Override
	public void lookConsumePsw(OrderInfo info) {// do nothing
	}
	
	@Override
	public void obtain(final OrderInfo info) {// 确认收货
		// Only orders whose payment name contains 余额, or gift orders, get the pay-password dialog;
		// for any other order confirming receipt does nothing here.
		if (info.getPayment_name().contains("余额") || "gift".equals(info.getExtension())) {
			final EditText et = (EditText) View.inflate(this, R.layout.view_edit_password, null);
			et.setFocusable(true);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.please_import_pay_psw))
					.setView(et)
					.setNegativeButton(getString(R.string.cancel), null);
			// ConfirmReceiptListener gets the password field and the order; the negative button
			// has no listener and simply closes the dialog.
			builder.setPositiveButton(getString(R.string.ok), new ConfirmReceiptListener(this, et, info));
			builder.show();
		}
	}
	
	@Override
	public void pay(OrderInfo info) {
		// 支付
		Intent intent = new Intent(this, PaymentMethodActivity.class);
		intent.putExtra("order_id", info.getOrder_id());
		intent.putExtra("order_sn", info.getOrder_sn());
		intent.putExtra("amount", info.getOrder_amount());
		// Gift orders are flagged with is_gift and send no storeId; all other orders pass the
		// seller id as storeId.
		if ("gift".equals(info.getExtension())) {
			intent.putExtra("is_gift", true);
		} else {
			intent.putExtra("storeId", info.getSeller_id());
		}
		startActivity(intent);
	}
	
	@Override
	protected void setNetwork(boolean which) {
	}
}
