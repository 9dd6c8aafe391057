/*
 * Shows the records of who joined one event, named by the event_id and event_name intent extras,
 * in a pull-to-refresh list. init opens a loading dialog and sends the request with pageLimit as
 * the count. A pull-down resets the count to 10, and a pull-up raises it by 10. Each reply lands
 * in onResponse or onFailure. Both close the dialog and stop both refresh animations, and
 * onResponse also hands the parsed list to the adapter.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import okhttp3.Request;
import app.http.HttpClient;
import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.EventJoinInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.dialog.LoadDialog;
import cn.melmeno.b2b2c.ui.manage.adapter.ApplyCaseAdapter;

import java.io.IOException;
import java.util.List;

/**
 * @Description: 参与活动的记录列表
 */

public class ApplyCaseActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, HttpCallback{
	/** 每页多少条数据 */
	private int pageLimit;
	/**
	 * Turns false when a reply holds fewer records than were asked for, which blocks later pull-up
	 * loads.
	 */
	private boolean hasMore = true;
	private BGARefreshLayout mRefreshV;
	private RecyclerView mRv;
	private ApplyCaseAdapter adapter;
	private List<EventJoinInfo> list;
	private LoadDialog loadDialog;
	private int eventId;
	private String eventName;
	private TextView tvName;

	@Override
	protected void bindLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_apply_case);
	}

	@Override
	protected void findViews() {
		tvName = (TextView) findViewById(R.id.tv_event_name);
		mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_rv);
		mRv = (RecyclerView) findViewById(R.id.rv);
	}

	@Override
	protected void init() {
		loadDialog = LoadDialog.newInstance();
		// A missing event_id becomes 0 and is still sent in the request.
		eventId = getIntent().getIntExtra("event_id", 0);
		eventName = getIntent().getStringExtra("event_name");
		pageLimit = 10;
		loadDialog.show(getSupportFragmentManager(), "");
		initData();
	}

	private void initData() {
		HttpClient.getAsync(ApiUrls.getEventLogUrl(eventId, pageLimit), this);
	}

	@Override
	protected void initView() {
		tvName.setText(eventName);
		mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
		mRv.setHasFixedSize(true);
		mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter = new ApplyCaseAdapter(this);
		mRv.setAdapter(adapter);
		
	}

	@Override
	protected void addListener() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		mRefreshV.setDelegate(this);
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
			default:
				break;
		}
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		pageLimit = 10;
		initData();
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// Example: the activity asks for 10 and gets 10, so pageLimit stays 10 and the next
		// pull-up asks for 20. If it gets 17 instead, hasMore turns false and pageLimit becomes
		// 17, which also fails the multiple-of-10 test. Returning false tells the layout that
		// nothing more will load.
		if (hasMore && pageLimit % 10 == 0) {
			pageLimit += 10;
			initData();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onFailure(Request call, IOException ioe) {
		ioe.printStackTrace();
		hideLoad();
		mRefreshV.endRefreshing();
		mRefreshV.endLoadingMore();
	}

	@Override
	public void onResponse(String str) {
		try {
			ListJsonBean<List<EventJoinInfo>> listJsonBean = JsonUtils.fromJson(str, new ApplyCaseTypeToken(this).getType());
			switch (listJsonBean.getStatus()) {
				case 200:
					list = listJsonBean.getList();
					if (list != null) {
						// A null list leaves hasMore and pageLimit as they were.
						hasMore = list.size() >= pageLimit;
						pageLimit = list.size();
					}
					break;
				// Status 201 means there are no records, so list is cleared and the adapter
				// receives null.
				case 201:
					list = null;
					ToastUtils.showToast(ApplyCaseActivity.this, "暂无人参加活动");
					break;
				default:
					list = null;
					ToastUtils.showToast(ApplyCaseActivity.this, listJsonBean.getMessage());
					break;

			}
		} catch (Exception e) {
			list = null;
			e.printStackTrace();
		} finally {
			hideLoad();
			mRefreshV.endRefreshing();
			mRefreshV.endLoadingMore();
			// Runs on every path, including a parse failure, so the adapter may receive null.
			adapter.addData(list);
		}
	}
	/**
	 * 隐藏加载动画
	 */
	private void hideLoad() {
		// Dismisses only once the fragment has created its dialog.
		if (loadDialog.getDialog() != null) {
			loadDialog.dismiss();
		}
	}

}
