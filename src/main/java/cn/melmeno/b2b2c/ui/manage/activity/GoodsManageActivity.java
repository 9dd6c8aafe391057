/*
 * Shows goods management as tabs in a ViewPager. A goods-list tab always comes first, followed by
 * two more goods-list tabs for suppliers or a stocked-goods tab for everyone else. The is_seller
 * and is_supplier extras read in init shape the tabs, and isStock decides whether the add button
 * opens the stock screen or category selection. Non-suppliers also get a GoodsTabSelectedListener
 * bound to the pager. A receiver for sgm_broadcast lives from onStart to onDestroy, and a Handler
 * passes messages to GoodsRefreshHandlerCallback.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.adapter.TagFragmentPagerAdapter;
import cn.melmeno.b2b2c.ui.fragment.BaseTagFragment;
import cn.melmeno.b2b2c.ui.manage.fragment.GoodsListFragment;
import cn.melmeno.b2b2c.ui.manage.fragment.YetStockFragment;

import java.util.ArrayList;

/**
 * @Description: 商品管理界面
 */

public class GoodsManageActivity extends BaseActivity {
	/** 更新列表 */
	protected static final int UPDATE = 205;
	/** 判断是否是进货单 */
	boolean isStock;
	Handler handler = new Handler(new GoodsRefreshHandlerCallback(this));
	Button mBtNewAdd;
	ViewPager mVp;
	private TextView mTitle;
	private TabLayout mTabLayout;
	ArrayList<BaseTagFragment> fragments;
	/** 广播接收器 */
	private GoodsRefreshReceiver receiver;
	/** 是否是供货商 */
	private boolean isSupplier;
	private boolean isSeller;
	
	@Override
	protected void bindLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_goods_manage);
		
	}
	
	@Override
	protected void findViews() {
		mTitle = (TextView) findViewById(R.id.tv_title);
		mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
		mBtNewAdd = (Button) findViewById(R.id.bt_add_goods);
		mVp = (ViewPager) findViewById(R.id.vp);
		
	}
	
	@Override
	protected void init() {
		Intent intent = getIntent();
		isSeller = intent.getBooleanExtra("is_seller", false);
		isSupplier = intent.getBooleanExtra("is_supplier", false);
	}
	
	@Override
	protected void initView() {
		mTitle.setText(getString(R.string.goods_manage));
		// Needs isSeller and isSupplier from init, so init has to run first.
		initTabVp();
		mBtNewAdd.setText(getString(R.string.add_goods));
		
	}
	
	/**
	 * 初始化TabVp
	 */
	private void initTabVp() {
		fragments = new ArrayList<>();
		fragments.add(GoodsListFragment.newInstance(getString(R.string.goods_list), isSeller));
		// 供货商
		if (isSupplier) {
			fragments.add(GoodsListFragment.newInstance(getString(R.string.distribution_goods_list), isSeller));
			// 已分销
			fragments.add(GoodsListFragment.newInstance(getString(R.string.yet_distribution_goods_list), isSeller));
		} else {
			// 已进货
			fragments.add(YetStockFragment.newInstance(getString(R.string.yet_stock_goods)));
		}
		// The fragments are built once here, and the adapter takes them in tab order.
		mVp.setAdapter(new TagFragmentPagerAdapter(getSupportFragmentManager(), fragments));
		mTabLayout.setupWithViewPager(mVp);
		
	}
	
	@Override
	protected void addListener() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		mBtNewAdd.setOnClickListener(this);
		if (!isSupplier) {
			// Suppliers get no listener, so selecting a tab does nothing extra for them.
			mTabLayout.setOnTabSelectedListener(new GoodsTabSelectedListener(this, mVp));
		}
		
	}
	
	@Override
	protected void setNetwork(boolean hasNet) {
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.bt_add_goods:
				// isStock starts false, so until it is set the button opens category selection.
				if (isStock) {
					startActivity(new Intent(this, StockActivity.class));
				} else {
					// Jumps to the first tab without animation before the category screen opens.
					mVp.setCurrentItem(0, false);
					Intent intent = new Intent(this, AddGoodsSeclectCateActivity.class);// 选择商品分类
					intent.putExtra("is_supplier", isSupplier);
					startActivity(intent);
				}
				break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (receiver != null) {
			this.unregisterReceiver(receiver);
			receiver = null;
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// The null check keeps repeated onStart calls from registering twice.
		if (receiver == null) {
			receiver = new GoodsRefreshReceiver(GoodsManageActivity.this);
			registerReceiver(receiver, new IntentFilter("sgm_broadcast"));
		}
	}
	
}
