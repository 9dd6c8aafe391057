/*
 * Shows a distributor's orders in a tabbed, pull-to-refresh list, filtered by an order status
 * chosen from the tabs. loadOrders requests one page from the supplier orders endpoint.
 * DistributedResponseCallback then writes the reply straight into this fragment's package-private
 * fields: goodsList, page, hasMore, the state views and the adapter. Tab changes, pull-to-refresh,
 * load-more and the reload button all end in loadOrders, after adjusting page or orderStatus
 * first. Row button events arrive through DistributedGoodsActionListener and either post to the
 * logistics company endpoint or open a confirm dialog.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.http.HttpClient;
import app.http.Param;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.DistributedGoods;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;
import cn.melmeno.b2b2c.ui.fragment.BaseTagFragment;
import cn.melmeno.b2b2c.ui.manage.adapter.DistributedGoodsActionListener;
import cn.melmeno.b2b2c.ui.manage.adapter.OrderDAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分销商订单管理
 */
public class DistributedManageFragment extends BaseTagFragment implements TabLayout.OnTabSelectedListener, DistributedGoodsActionListener {
    /**
     * Static, so every instance shares one array. Each initData overwrites it from the
     * order_manager_tabs resource, and initTabs iterates it, so it must be filled before initTabs
     * runs.
     */
    public static String[] tabTitles;
    private static final String TAG = "Distributed";

    private RecyclerView recyclerView;
    private TabLayout tabLayout;

    BGARefreshLayout refreshLayout;
    OrderDAdapter adapter;
    View loadView, notNetworkView, noOrderView;

    /**
     * Read from infoPrefs in initData; it is -1 when no user_id is stored.
     */
    private int userId;
    /**
     * A row limit sent with each request, not a page index. It starts at 10 and grows by 10 on
     * load-more, and the response callback replaces it with the number of rows actually returned.
     */
    int page;

    /**
     * The response callback sets this to whether the last reply filled the requested limit;
     * load-more stops once it is false.
     */
    boolean hasMore = true;

    List<DistributedGoods> goodsList;
    /**
     * The status filter sent with each request. onTabSelected maps tab positions 0 to 5 onto these
     * values.
     */
    private String orderStatus = "all";

    String tag;

    /**
     * 新建订单管理框
     */
    public static DistributedManageFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        DistributedManageFragment fragment = new DistributedManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OrderDAdapter(getActivity());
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
        // Resets the empty and offline views and shows the spinner. The response callback hides
        // the spinner again on success, failure or a parse error.
        hideView(noOrderView);
        hideView(notNetworkView);
        showView(loadView);
        HttpClient.getAsync(ApiUrls.supplierOrdersUrl(userId, page, orderStatus, null),
                new DistributedResponseCallback(this));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_order_manage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tag = getTagName();
        tabTitles = getResources().getStringArray(R.array.order_manager_tabs);
        // Starts at a limit of 10 rows. The first request is sent right here in initData.
        page = 10;
        goodsList = new ArrayList<>();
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
    public void cancelDistribution(DistributedGoods orders) {
        showView(loadView);
        // This and editDistribution both post an empty parameter array to the same logistics
        // company URL. Only the callback, which receives the affected goods, differs.
        HttpClient.postAsync(ApiUrls.logisticsCompanyUrl, new SupplierShippingCallback(this, orders), new Param[0]);
    }

    @Override
    public void editDistribution(DistributedGoods orders) {
        showView(loadView);
        HttpClient.postAsync(ApiUrls.logisticsCompanyUrl, new DistributedShippingCallback(this, orders), new Param[0]);
    }

    @Override
    public void showDetail(DistributedGoods info) {
        // Asks for confirmation first. Nothing happens unless OK is pressed, which hands the goods
        // to DistributedConfirmListener.
        SingleTitleDialog dialog = SingleTitleDialog.newInstance("删除订单？");
        dialog.show(getFragmentManager(), "");
        dialog.setOkListener(new DistributedConfirmListener(this, info));
    }

    @Override
    protected void setListeners() {
        refreshLayout.setDelegate(this);
        tabLayout.setOnTabSelectedListener(this);
        adapter.setOnClickBtListener(this);
    }

    @Override
    public String getTagName() {
        return getArguments().getString("tag");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Continues only when the last reply filled its limit and the limit is still a multiple of
        // 10. Example: a reply of 10 rows leaves page at 10, so this asks for 20. A reply of 13
        // rows sets page to 13 and hasMore to false, so any further pull returns false.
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
    public void onTabSelected(TabLayout.Tab tab) {
        // Empties the adapter before the new status loads so rows from the old tab disappear, then
        // restarts at a limit of 10.
        goodsList.clear();
        adapter.addAllData(goodsList);
        page = 10;
        switch (tab.getPosition()) {
            case 0:
                orderStatus = "all";
                break;

            case 1:
                orderStatus = "pending";
                break;

            case 2:
                orderStatus = "accepted";
                break;

            case 3:
                orderStatus = "shipped";
                break;

            case 4:
                orderStatus = "finished";
                break;

            case 5:
                orderStatus = "canceled";
                break;

            // Positions past 5 keep the previous status and simply reload it.
            default:
                break;
        }
        loadOrders();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This is the retry button on the no-network view.
            case R.id.tv_reload:
                loadOrders();
                break;
            default:
                break;
        }
    }
}
