/*
 * Lists a seller's orders in a tabbed pull-to-refresh list, in an offline or an online variant.
 * The variant is chosen by comparing the tag with the offline_order string. It decides three
 * things: the tab titles loaded in initData, the adapter's offline flag and the endpoint
 * loadOrders calls. loadOrders hands each reply to OrderListCallback. Item clicks, row buttons and
 * tab selection go to separate helper classes, which receive this fragment and can reach its
 * package-private state: page, hasMore, orderList, orderStatus, the views and the adapter.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.http.HttpClient;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderInfo;
import cn.melmeno.b2b2c.ui.fragment.BaseTagFragment;
import cn.melmeno.b2b2c.ui.manage.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理 离线订单 线上订单
 */
public class OrderManageFragment extends BaseTagFragment {
    /**
     * This fragment's own titles. initData fills it with offline or online titles, and initTabs
     * must read it after that.
     */
    public String[] tabTitles;
    private static final String TAG = "OrderManageFragment";

    private TabLayout tabLayout;
    private RecyclerView recyclerView;

    BGARefreshLayout refreshLayout;
    OrderAdapter adapter;
    View loadView, notNetworkView, noOrderView;

    private int userId;
    /**
     * A row limit per request. It starts at 10, rises by 10 per load-more and resets to 10 on
     * refresh.
     */
    int page;

    boolean hasMore = true;

    List<OrderInfo> orderList;

    String orderStatus = "all";

    /**
     * A copy of the tag argument, set in initData; isOffline reads this field, not the arguments.
     */
    String tag;

    /**
     * 新建订单管理框
     */
    public static OrderManageFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        OrderManageFragment fragment = new OrderManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OrderAdapter(getActivity());
        // This must run after initData has set tag, because isOffline reads it.
        adapter.setIsOffline(isOffline());
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化订单状态
     */
    private void initTabs() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String tabTitle : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle));
        }
    }

    /**
     * 加载订单
     */
    final void loadOrders() {
        // Clears the empty and offline views and shows the spinner before the request.
        hideView(noOrderView);
        hideView(notNetworkView);
        showView(loadView);
        HttpClient.getAsync(isOffline() ? ApiUrls.sellerOrderCpwdUrl(userId, page, orderStatus, null)
                        : ApiUrls.sellerOrderUrl(userId, page, orderStatus, null),
                new OrderListCallback(this));
    }

    /**
     * 是否离线订单
     */
    final boolean isOffline() {
        // String.equals(null) is false, so until initData sets tag this reports the online
        // variant.
        return getString(R.string.offline_order).equals(tag);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_order_manage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tag = getTagName();
        // Offline screens use their own tab title array.
        if (isOffline()) {
            tabTitles = getResources().getStringArray(R.array.order_manager_offline_tabs);
        } else {
            tabTitles = getResources().getStringArray(R.array.order_manager_tabs);
        }
        page = 10;
        orderList = new ArrayList<>();
        userId = NSApplication.infoPrefs.getInt("user_id", -1);
        loadOrders();
    }

    @Override
    protected void onLoginStateChanged(boolean isLogin) {
        if (isLogin) {
            hideView(notNetworkView);
        } else {
            showView(notNetworkView);
        }
    }

    @Override
    protected void findViews() {
        tabLayout = (TabLayout) findView(R.id.tab_layout);

        refreshLayout = (BGARefreshLayout) findView(R.id.refresh_rv);

        recyclerView = (RecyclerView) findView(R.id.rv);

        loadView = findView(R.id.view_load);
        notNetworkView = findView(R.id.not_network);
        noOrderView = findView(R.id.view_none_order);
    }

    @Override
    protected void setupViews() {
        hideView(noOrderView);
        hideView(notNetworkView);

        initTabs();

        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getContext(), true));

        initRecyclerView();
    }

    @Override
    protected void setListeners() {
        refreshLayout.setDelegate(this);

        adapter.setOnClickItemListener(new OrderItemClickListener(this));
        adapter.setOnClickBtListener(new OrderActionHandler(this));
        tabLayout.setOnTabSelectedListener(new OrderTabListener(this));
    }

    @Override
    public String getTagName() {
        return getArguments().getString("tag");
    }

    @Override
    public void clearData() {
        // Reloads with the current limit and status; unlike refresh, it does not reset page.
        loadOrders();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Fetches more only while the last reply was full and the limit is a multiple of 10. For
        // example, a limit of 10 becomes 20, while a limit that is no multiple of 10 stops
        // load-more.
        if (hasMore && page % 10 == 0) {
            page += 10;
            loadOrders();
            return true;
        }
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        page = 10;
        loadOrders();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reload:
                loadOrders();
                break;
            default:
                break;
        }
    }
}
