/*
 * Shows goods that have been received into stock in a pull-to-refresh list. The first load runs
 * once, when onTagVisible first finds the tab visible. loadStock then requests the purchase goods
 * endpoint with the current row limit. onStockListResponse replaces the adapter's rows and updates
 * page and hasMore, and onRefreshResponse restarts from a limit of 10 after a successful action.
 * Item clicks and delete clicks go to helper listeners that receive this fragment.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import app.http.HttpClient;
import app.format.JsonUtils;
import app.format.ToastUtils;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreGoods;
import cn.melmeno.b2b2c.ui.dialog.LoadDialog;
import cn.melmeno.b2b2c.ui.fragment.BaseTagFragment;
import cn.melmeno.b2b2c.ui.manage.adapter.SGMAdapter;
import cn.melmeno.widget.FitLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 已入库商品
 */
public class YetStockFragment extends BaseTagFragment {

    List<StoreGoods> goodsList;
    private int userId;
    /**
     * A row limit per request rather than an index. It starts at 10, grows by 10 on load-more and
     * becomes the returned row count after each list reply.
     */
    private int page;

    BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private SGMAdapter adapter;

    /**
     * Set on the first visible onTagVisible call so the first load is not repeated.
     */
    private boolean hasLoaded;

    private boolean hasMore = true;

    LoadDialog loadDialog;

    /**
     * 构造已入库商品列表
     *
     * @param tag 页面标题
     */
    public static YetStockFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        YetStockFragment fragment = new YetStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 下架商品
     *
     * @param page 下标
     */
    void loadStockPage(int page) {
        // Uses the page parameter, which hides the field, and sends the reply to StockListCallback
        // instead of the callback loadStock uses.
        showLoading();
        HttpClient.getAsync(ApiUrls.goodsManageDropUrl(userId, page), new StockListCallback(this));
    }

    /**
     * 展示加载动画
     */
    private void showLoading() {
        loadDialog.show(getFragmentManager(), "");
    }

    /**
     * 商品入库收货
     */
    private void loadStock() {
        // Sends the current limit, so load-more has to raise page before calling this.
        HttpClient.getAsync(ApiUrls.goodsPurchaseUrl(userId, page), new StockUpdateCallback(this));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_recycle_view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadDialog = LoadDialog.newInstance();
        goodsList = new ArrayList<>();
        // No request is sent here; loading waits for onTagVisible.
        page = 10;
        userId = NSApplication.infoPrefs.getInt("user_id", -1);
    }

    @Override
    protected void onLoginStateChanged(boolean isLogin) {

    }

    @Override
    protected void findViews() {
        refreshLayout = (BGARefreshLayout) findView(R.id.refresh_rv);

        recyclerView = (RecyclerView) findView(R.id.rv);
    }

    @Override
    protected void setupViews() {
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getActivity(), true));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new FitLinearLayoutManager(getActivity(), FitLinearLayoutManager.VERTICAL, false));
        adapter = new SGMAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    protected void onRefreshResponse(String response) {
        try {
            ListJsonBean resp = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (resp.getStatus()) {
                case 200:
                    // After a successful action, the list restarts from a limit of 10.
                    page = 10;
                    loadStock();
                    break;

                default:
                    ToastUtils.showToast(getActivity(), resp.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void setListeners() {
        refreshLayout.setDelegate(this);

        adapter.setOnClickItemListener(new GoodsClickListener(this));
        adapter.setOnDelItemClickListener(new DeleteGoodsListener(this));
    }

    protected void onStockListResponse(String response) {
        try {
            ListJsonBean<List<StoreGoods>> resp = JsonUtils.fromJson(response, new StoreGoodsListTypeToken(this).getType());
            switch (resp.getStatus()) {
                case 200:
                    goodsList = resp.getList();
                    adapter.addAllData(goodsList);
                    // A full reply, one at least as long as the requested limit, means more rows
                    // may follow. page becomes the actual count. For example, 13 rows set it to
                    // 13, which is no multiple of 10, so load-more ends.
                    hasMore = goodsList.size() >= page;
                    page = goodsList.size();
                    break;

                default:
                    // Any status other than 200 empties the list and the adapter before showing
                    // the server's message.
                    goodsList.clear();
                    adapter.addAllData(goodsList);
                    ToastUtils.showToast(getActivity(), resp.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Checks that the dialog is attached, because refresh and load-more call loadStock
            // without showLoading.
            if (loadDialog != null && loadDialog.getDialog() != null) {
                loadDialog.dismiss();
            }
            refreshLayout.endLoadingMore();
            refreshLayout.endRefreshing();
        }
    }

    @Override
    public String getTagName() {
        return getArguments().getString("tag");
    }

    @Override
    public void clearData() {
        page = 10;
        loadStock();
    }

    @Override
    public void onTagVisible() {
        // The first load waits until the tab is visible to the user, and it shows the dialog
        // first.
        if (isVisibleToUser && !hasLoaded) {
            hasLoaded = true;
            page = 10;
            showLoading();
            loadStock();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more runs only while the last reply was full and page is a multiple of 10.
        if (hasMore && page % 10 == 0) {
            page += 10;
            loadStock();
            return true;
        }
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from 10 rows without showing the dialog.
        page = 10;
        loadStock();
    }
}
