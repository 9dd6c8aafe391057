/*
 * Lists the brands of the logged-in store in a pull-to-refresh list and offers a button that opens
 * the add-brand screen. init starts the load for the user_id saved in preferences and shows a
 * loading view. BrandListCallback receives the reply, BrandRefreshDelegate receives pull gestures
 * and BrandManageItemListener receives item taps, and each is built with this activity. The
 * adapter, refresh layout, loading view and brand list are package-private, so those same-package
 * helpers can reach them.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.http.HttpClient;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.manage.adapter.BrandManageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 品牌管理列表
 */

public class BrandManageActivity extends BaseActivity {
	private static final String TAG = "BrandManageActivity";
	BrandManageAdapter adapter;
	private RecyclerView mRv;
	BGARefreshLayout mRefreshV;
	View vLoad;
	private TextView mTitle;
	private Button mBtNewAdd;
	List<Brand> brands;
	
	@Override
	protected void bindLayout(Bundle savedInstanceState) {
		// Reuses the group-manage layout; initView then sets the brand title and button text.
		setContentView(R.layout.activity_group_manage);
	}
	
	@Override
	protected void findViews() {
		
		mTitle = (TextView) findViewById(R.id.tv_title);
		vLoad = findViewById(R.id.view_load);
		mBtNewAdd = (Button) findViewById(R.id.bt_add_goods);
		mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_rv);
		mRv = (RecyclerView) findViewById(R.id.rv);
	}
	
	@Override
	protected void init() {
		// The list exists before the first request goes out.
		brands = new ArrayList<>();
		initBrandData();
	}
	
	final void initBrandData() {
		showView(vLoad);
		// With no saved user_id, the value -1 is sent.
		HttpClient.getAsync(ApiUrls.selectBrandUrl(NSApplication.infoPrefs.getInt("user_id", -1)),
				new BrandListCallback(this));
	}
	
	@Override
	protected void initView() {
		mTitle.setText(getString(R.string.brand_manage));
		mBtNewAdd.setText(getString(R.string.add_brand));
		mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
		mRv.setHasFixedSize(true);
		mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter = new BrandManageAdapter(this);
		mRv.setAdapter(adapter);
	}
	
	@Override
	protected void addListener() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		mBtNewAdd.setOnClickListener(this);
		// Needs the adapter created in initView, so initView has to run before addListener.
		adapter.setOnItemUnitClickListener(new BrandManageItemListener(this));
		mRefreshV.setDelegate(new BrandRefreshDelegate(this));
		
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
				startActivity(new Intent(this, AddBrandActivity.class));
				break;
		}
	}
	
}
