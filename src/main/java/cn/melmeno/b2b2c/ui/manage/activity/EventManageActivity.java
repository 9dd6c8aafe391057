/*
 * Manages a store's events: loads them page by page into a pull-to-refresh list and lets each item
 * open its join records, open the edit screen, or be deleted after a confirmation dialog. Loads go
 * through initData to EventLoadCallback, and parsed replies update the list in refreshView.
 * Deletes go through delEvent to EventDeleteCallback, and refreshDelView reloads from 10 records
 * on success. list holds the last successful reply and is what the item callbacks index by
 * position. A receiver for sem_broadcast stays registered from onStart until onDestroy.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.HttpClient;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.EventInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.dialog.LoadDialog;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.manage.adapter.EventAdapter;
import cn.melmeno.b2b2c.ui.manage.adapter.ItemOperationListener;

import java.util.List;

/**
 * @Description: 活动管理
 */

public class EventManageActivity extends BaseActivity implements ItemOperationListener {
	private static final String TAG = "EventManageActivity";
	/** 更新列表 */
	protected static final int UPDATE = 205;
	private TextView mTitle;
	private Button mBtNewAdd;
	private RecyclerView mRv;
	BGARefreshLayout mRefresh;
	/** 广播接收器 */
	private EventRefreshReceiver receiver;
	private EventAdapter adapter;
	/** 每页多少条数据 */
	int pageLimit;
	boolean hasMore = true;
	/**
	 * Messages go to EventHandlerCallback, which is given this activity.
	 */
	Handler handler = new Handler(new EventHandlerCallback(this));
	List<EventInfo> list;
	private int storeId;
	/** 等待框 */
	private LoadDialog loadDialog;

	@Override
	protected void bindLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_event_manage);
	}

	@Override
	protected void findViews() {
		mTitle = (TextView) findViewById(R.id.tv_title);
		mBtNewAdd = (Button) findViewById(R.id.bt_add_goods);
		mRefresh = (BGARefreshLayout) findViewById(R.id.refresh_rv);
		mRv = (RecyclerView) findViewById(R.id.rv);
	}

	@Override
	protected void init() {
		loadDialog = LoadDialog.newInstance();
		// The logged-in user's id serves as the store id, and -1 is used when none is saved.
		storeId = NSApplication.infoPrefs.getInt("user_id", -1);
		pageLimit = 10;
		showLoad();
		initData();
	}

	final void initData() {
		HttpClient.getAsync(ApiUrls.storeEventUrl(storeId, pageLimit), new EventLoadCallback(this));
	}

	/**
	 * Sends the drop request for one event; its reply goes to EventDeleteCallback.
	 */
	final void delEvent(int eventId) {
		HttpClient.getAsync(ApiUrls.eventDropUrl(eventId), new EventDeleteCallback(this));
	}

	@Override
	protected void initView() {
		mTitle.setText(getString(R.string.event_manage));
		mBtNewAdd.setText(getString(R.string.issue_event));
		mRefresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
		mRv.setHasFixedSize(true);
		mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter = new EventAdapter(this);
		mRv.setAdapter(adapter);
	}

	@Override
	protected void addListener() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		mBtNewAdd.setOnClickListener(this);
		adapter.setRvOnClickItemListener(new EventItemClickListener(this));
		adapter.setOnBtItemClickListener(this);
		mRefresh.setDelegate(new EventRefreshDelegate(this));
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
				startActivity(new Intent(this, IssueEventActivity.class));
				break;
		}
	}

	/**
	 * 显示加载动画
	 */
	final void showLoad() {
		// loadDialog is created in init, so a call before init does nothing.
		if (loadDialog != null) {
			loadDialog.show(getSupportFragmentManager(), "");
		}
	}

	/**
	 * 隐藏加载动画
	 */
	final void hideLoad() {
		if (loadDialog != null && loadDialog.getDialog() != null) {
			loadDialog.dismiss();
		}
	}

	@Override
	public void applyCase(int position) {
		if (list != null) {
			// position indexes the last loaded list, so it has to match what the adapter shows.
			EventInfo eventInfo = list.get(position);
			Intent intent = new Intent(this, ApplyCaseActivity.class);
			intent.putExtra("event_id", eventInfo.getEvent_id());
			intent.putExtra("event_name", eventInfo.getEvent_name());
			startActivity(intent);
		}
	}

	@Override
	public void edit(int position) {
		if (list != null) {
			EventInfo eventInfo = list.get(position);
			Intent intent = new Intent(this, IssueEventActivity.class);
			// Passes the whole EventInfo as an extra, so its type has to be Serializable or
			// Parcelable for putExtra to accept it.
			intent.putExtra("event", eventInfo);
			startActivity(intent);
		}
		
	}

	@Override
	public void del(int position) {
		if (list != null) {
			EventInfo eventInfo = list.get(position);
			SingleTitleDialog dialog = SingleTitleDialog.newInstance("确定删除该活动？");
			dialog.show(getSupportFragmentManager(), "");
			// The chosen event is bound to the OK listener now, so confirming acts on this item
			// even if the list reloads in between.
			dialog.setOkListener(new DeleteEventListener(this, eventInfo));
		}
	}

	protected void refreshView(String str) {
		try {
			ListJsonBean<List<EventInfo>> listJsonBean = JsonUtils.fromJson(str, new EventListTypeToken(this).getType());
			switch (listJsonBean.getStatus()) {
				case 200:
					list = listJsonBean.getList();
					adapter.addData(list);
					// The paging rule matches the join-record list: asking for 10 and getting 10
					// keeps hasMore true, while getting 7 sets it false and makes pageLimit 7.
					hasMore = list.size() >= pageLimit;
					pageLimit = list.size();
					break;
				default:
					Log.w(TAG, listJsonBean.getMessage());
					ToastUtils.showToast(EventManageActivity.this, listJsonBean.getMessage());
					break;
			}
		} catch (Exception e) {
			Log.w(TAG, "http][==]" + str);
			e.printStackTrace();
		} finally {
			// Closes the dialog and both refresh animations even when parsing fails.
			hideLoad();
			mRefresh.endRefreshing();
			mRefresh.endLoadingMore();
		}

	}

	protected void refreshDelView(String str) {
		try {
			// Parsed with the raw class, since only status and message are read.
			ListJsonBean<EventInfo> listJsonBean = JsonUtils.fromJson(str, ListJsonBean.class);
			switch (listJsonBean.getStatus()) {
				case 200:
					// Resets to the first page and reloads, leaving the dialog open for the
					// reload.
					pageLimit = 10;
					initData();
					break;
				default:
					ToastUtils.showToast(EventManageActivity.this, listJsonBean.getMessage());
					// The failure paths close the dialog here, since no reload follows.
					hideLoad();
					break;
			}
		} catch (Exception e) {
			Log.w(TAG, "http][==]" + str);
			hideLoad();
			e.printStackTrace();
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
		// onStart can run many times; the null check keeps a single registration, which onDestroy
		// undoes.
		if (receiver == null) {
			receiver = new EventRefreshReceiver(this);
			registerReceiver(receiver, new IntentFilter("sem_broadcast"));
		}
	}

}
