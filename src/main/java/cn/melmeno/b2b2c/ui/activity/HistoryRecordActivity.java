/*
 * Lists the logged-in user's recently viewed goods from HistoryGoodsDao, page_limit rows at a
 * time. With no user logged in, it first opens LoginActivity and loads the list only if login
 * returns result 200. Any other result while still logged out closes the screen. Back, clear,
 * scroll, tap and long-press handling live in separate listener classes that receive this
 * activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.model.bean.HistoryGoods;
import cn.melmeno.b2b2c.model.history.HistoryGoodsDao;
import cn.melmeno.b2b2c.ui.adapter.HistoryGoodsAdapter;

import java.util.List;

public class HistoryRecordActivity extends BaseActivity {
    protected static final String TAG = "HistoryRecordActivity";
    private ListView mLv;
    List<HistoryGoods> historyList;
    HistoryGoodsAdapter adapter;
    /**
     * Page size; page_limit starts at this value.
     */
    int limitNum = 10;
    int page_limit;

    @Override
    protected void setNetwork(boolean connected) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_history_record);
    }

    @Override
    protected void findViews() {
        mLv = (ListView) findViewById(R.id.lv);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(new HistoryBackClickListener(this));
        findViewById(R.id.tv_right).setOnClickListener(new HistoryClearClickListener(this));
        mLv.setOnScrollListener(new HistoryScrollLoadListener(this));
        mLv.setOnItemClickListener(new HistoryItemClickListener(this));
        mLv.setOnItemLongClickListener(new HistoryItemLongClickListener(this));
    }

    @Override
    protected void init() {
        page_limit = limitNum;
        // Logged out, the list is not loaded here and stays null until login returns.
        if (NSApplication.isLoggedIn()) {
            initData();
        } else {
            gotoLogin();
        }
    }

    private void gotoLogin() {
        startActivityForResult(new Intent(this, LoginActivity.class), 100);
    }

    private void initData() {
        // Uses -1 as the user id when none is stored.
        historyList = HistoryGoodsDao.queryRecent(NSApplication.infoPrefs.getInt("user_id", -1),
                page_limit);
    }

    @Override
    protected void initView() {
        // historyList is still null here if login was pending in init.
        adapter = new HistoryGoodsAdapter(this, historyList, 1);
        mLv.setAdapter(adapter);
    }

    final void refreshView() {
        if (historyList != null) {
            // Empties the old list before it is replaced by a new query of page_limit rows.
            historyList.clear();
        }
        initData();
        adapter.setData(historyList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            refreshView();
            // Forces the list to redraw from the reloaded data.
            adapter.notifyDataSetInvalidated();
        } else if (!NSApplication.isLoggedIn()) {
            finish();
        }
    }
}
