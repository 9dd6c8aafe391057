/*
 * Lists the current user's recently viewed goods from HistoryGoodsDao in a ListView. setupViews
 * attaches an empty adapter. reload or loadHistory then queries the newest pageSize records for
 * the stored user_id and hands them to the adapter. Item clicks and scrolling are handled by
 * HistoryItemClickListener and HistoryScrollListener.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.os.Bundle;
import android.widget.ListView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.model.bean.HistoryGoods;
import cn.melmeno.b2b2c.model.history.HistoryGoodsDao;
import cn.melmeno.b2b2c.ui.adapter.HistoryGoodsAdapter;

import java.util.List;

/**
 * 展示浏览历史的fragment
 */

public class HistoryLogFragment extends BaseFragment{
    /**
     * 商品浏览历史的列表
     */
    private ListView historyList;

    /**
     * 浏览历史的adapter
     */
    HistoryGoodsAdapter adapter;

    /**
     * 历史记录单元监听器
     */
    HistoryChangeListener listener;

    /**
     * 加载的历史记录数量
     */
    int pageSize = 10;

    /**
     * 历史单元信息的列表
     */
    List<HistoryGoods> historyItems;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.detail_history_view;
    }

    @Override
    protected void findViews() {
        historyList = (ListView) findView(R.id.lv_history);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    public void setListener(HistoryChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoginStateChanged(boolean loggedIn) {

    }

    @Override
    protected void setListeners() {
        historyList.setOnItemClickListener(new HistoryItemClickListener(this));
        historyList.setOnScrollListener(new HistoryScrollListener(this));
    }

    @Override
    protected void setupViews() {
        initAdapter();
    }

    private void initAdapter() {
        adapter = new HistoryGoodsAdapter(getActivity(),null,0);
        historyList.setAdapter(adapter);
    }

    public void reload() {
        // pageSize is reset to 10, so a reload always starts from the first 10 records.
        pageSize = 10;
        loadHistory();
        adapter.notifyDataSetInvalidated();
    }


    final void loadHistory() {
        // The previous list is emptied before it is replaced; user_id falls back to -1 when it is
        // absent from the preferences.
        if (historyItems != null) historyItems.clear(); // 清除之前的数据
        historyItems = HistoryGoodsDao.queryRecent(NSApplication.infoPrefs.getInt("user_id", -1), pageSize);
        adapter.setData(historyItems);
    }
}
