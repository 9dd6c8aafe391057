/*
 * Lists the user's orders in a tabbed, pull-to-refresh list and routes each order action to a
 * dialog or another screen. The tag argument decides between offline and online mode, which
 * selects the tab titles, the status each tab maps to and the list URL. initData resolves the tag,
 * titles and status and fires the first request. refreshOrders is the reload path used by
 * pull-to-refresh, load-more, the reload button, clearData and the evaluation result. Paging works
 * by growing loadedCount and requesting the whole list again, not by fetching further pages.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TabLayout.Tab;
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
import cn.melmeno.b2b2c.ui.activity.DetailActivity;
import cn.melmeno.b2b2c.ui.activity.EvaluateActivity;
import cn.melmeno.b2b2c.ui.activity.PaymentMethodActivity;
import cn.melmeno.b2b2c.ui.activity.RefundActivity;
import cn.melmeno.b2b2c.ui.adapter.OrderActionListener;
import cn.melmeno.b2b2c.ui.adapter.OrderAdapter;
import cn.melmeno.b2b2c.ui.dialog.CPwdDialog;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理
 */
public class OrderFragment extends BaseTagFragment implements OrderActionListener {

    private static final String logTag = "OrderManageFragment";

    BGARefreshLayout refreshLayout;
    private TabLayout tabLayout;
    private RecyclerView orderList;
    View loadView;
    View networkView;
    View emptyView;
    OrderAdapter orderAdapter;
    List<OrderInfo> orders;
    /**
     * Status string sent with every list request; it starts as "all" and is reset from the initial
     * tab in initData.
     */
    String orderStatus = "all";
    /**
     * Number of orders requested from the start of the list, not an offset; it is 10 for the first
     * page and grows in steps of 10.
     */
    int loadedCount;
    /**
     * Read only by load-more here; it is package-private, so the list callback can change it.
     */
    boolean hasMore = true;
    private int userId;
    /**
     * Must be set before isOffline is called, because isOffline compares it with a string
     * resource.
     */
    String tag;
    /**
     * This fragment's own titles. initTabs reads them and needs initData to have filled them first.
     */
    public String[] tabTitles;

    public static OrderFragment newInstance(String tag) {
        return newInstance(tag, 0);
    }

    public static OrderFragment newInstance(String tag, int tabPosition) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putInt("tab_position", tabPosition);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses orderDropUrl with the count and user; the result goes to OrderRefreshCallback with this
     * fragment.
     */
    void fetchOrders(int loadedCount, int user) {
        HttpClient.getAsync(ApiUrls.orderDropUrl(loadedCount, user), new OrderRefreshCallback(this));
    }

    final void searchOrders(int loadedCount, int userId, String status) {
        HttpClient.getAsync(ApiUrls.orderCancelUrl(loadedCount, userId, status), new OrderStatusCallback(this));
    }

    /**
     * Maps a tab index to a status, and indices 2 to 5 differ by mode. Example: tab 3 gives
     * "shipped" online and "evaluate" offline. Index 6 gives "canceled" in both modes, and any
     * other index falls back to "all".
     */
    String statusForTab(int tabIndex) {
        String status;
        switch (tabIndex) {
            case 0:
                status = "all";
                break;
            case 1:
                status = "pending";
                break;
            case 2:
                status = isOffline() ? "verifying" : "accepted";
                break;
            case 3:
                status = isOffline() ? "evaluate" : "shipped";
                break;
            case 4:
                status = isOffline() ? "verified" : "evaluate";
                break;
            case 5:
                status = isOffline() ? "canceled" : "finished";
                break;
            case 6:
                status = "canceled";
                break;
            default:
                status = "all";
                break;
        }
        return status;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_order_manage;
    }

    @Override
    protected void findViews() {
        tabLayout = (TabLayout) findView(R.id.tab_layout);
        refreshLayout = (BGARefreshLayout) findView(R.id.refresh_rv);
        orderList = (RecyclerView) findView(R.id.rv);
        loadView = findView(R.id.view_load);
        networkView = findView(R.id.not_network);
        emptyView = findView(R.id.view_none_order);
    }

    private void initOrderList() {
        orderList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        orderList.setLayoutManager(layoutManager);

        orderAdapter = new OrderAdapter(getActivity());
        // The adapter is told the mode so its rows can match offline or online orders.
        orderAdapter.setIsOffline(isOffline());
        orderList.setAdapter(orderAdapter);
    }

    private void initTabs() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String tabTitle : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle));
        }
        // getTabAt returns null for an index outside the added tabs, so an out-of-range
        // tab_position selects nothing.
        Tab tab = tabLayout.getTabAt(getTabPosition());
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    protected void setupViews() {
        // none views
        hideView(emptyView);
        hideView(networkView);
        // initTabs reads tabTitles, and initOrderList and setListeners depend on views found in
        // findViews.
        initTabs();
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getContext(), true));
        initOrderList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read first because isOffline, used just below, depends on tag.
        tag = getTagName();
        if (isOffline()) {
            tabTitles = getResources().getStringArray(R.array.order_offline_tabs);
        } else {
            tabTitles = getResources().getStringArray(R.array.order_tabs);
        }
        // Keeps the first request consistent with the preselected tab.
        orderStatus = statusForTab(getTabPosition());

        loadedCount = 10;
        orders = new ArrayList<>();
        // With no stored user id, -1 is used in the requests.
        userId = NSApplication.infoPrefs.getInt("user_id", -1);
        // refreshOrders toggles views found in findViews, so findViews must have run before this.
        refreshOrders();
    }

    final void refreshOrders() {
        hideView(emptyView);
        hideView(networkView);
        showView(loadView);
        // Offline orders use the orderSearchCpwdUrl form with the same user, count and status;
        // OrderListCallback receives this fragment and handles the reply.
        HttpClient.getAsync(isOffline() ? ApiUrls.orderSearchCpwdUrl(userId, loadedCount, orderStatus) : ApiUrls.orderSearchUrl(userId, loadedCount, orderStatus), new OrderListCallback(this));
    }


    @Override
    protected void onLoginStateChanged(boolean isLogin) {
        // The network view is hidden when logged in and shown when logged out.
        if (isLogin) {
            hideView(networkView);
        } else {
            showView(networkView);
        }
    }

    @Override
    protected void setListeners() {
        refreshLayout.setDelegate(this);
        orderAdapter.setOnClickBtListener(this);
        orderAdapter.setOnClickItemListener(new OrderItemClickListener(this));
        tabLayout.setOnTabSelectedListener(new OrderTabListener(this));
        // Routes the reload button to onClick, which re-runs refreshOrders.
        findView(R.id.tv_reload).setOnClickListener(this);
    }

    @Override
    public void cancel(final OrderInfo orderInfo) {
        SingleTitleDialog cancelDialog = SingleTitleDialog.newInstance("确定取消订单！");
        cancelDialog.show(getFragmentManager(), "");
        // The ok listener is attached after show and receives the order to act on.
        cancelDialog.setOkListener(new OrderCancelDialogListener(this, orderInfo));
    }

    @Override
    public String getTagName() {
        return getArguments().getString("tag");
    }

    @Override
    public void delete(final OrderInfo orderInfo) {
        SingleTitleDialog dialog = SingleTitleDialog.newInstance("确定删除订单！");
        dialog.show(getFragmentManager(), "");
        // Same pattern as cancel, with OrderReceiveDialogListener handling the confirmed order.
        dialog.setOkListener(new OrderReceiveDialogListener(this, orderInfo));
    }

    @Override
    public void drawback(OrderInfo orderInfo) {
        Intent intent = new Intent(getActivity(), RefundActivity.class);
        // The cast needs getOrder_goods to return an ArrayList at run time.
        intent.putParcelableArrayListExtra("order_goods", (ArrayList<? extends Parcelable>) orderInfo.getOrder_goods());
        // 是否已经提货
        if (orderInfo.getStatus() == 30) {
            // Only status 30 adds this extra; for any other status it is absent.
            intent.putExtra("is_obtain", true);
        }
        startActivity(intent);
    }

    @Override
    public void clearData() {
        // Keeps the current count and status, so the list reloads at its present length.
        refreshOrders();
    }

    @Override
    public void eva(OrderInfo orderInfo) {
        Intent intent = new Intent(getActivity(), EvaluateActivity.class);
        intent.putExtra("order_id", orderInfo.getOrder_id());
        // onActivityResult reloads only when this request returns result code 300.
        startActivityForResult(intent, 100);
    }

    @Override
    public void gotoGoodsDetail(List<OrderGoodsInfo> goods, int position) {
        // position must be a valid index into goods.
        int id = goods.get(position).getGoods_id();
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("goods_id", id);
        startActivity(intent);
    }

    public int getTabPosition() {
        return getArguments().getInt("tab_position", 0);
    }

    @Override
    public void lookConsumePsw(OrderInfo orderInfo) {
        CPwdDialog cPwdDialog = CPwdDialog.newInstance(orderInfo.getOrder_sn(), orderInfo.getOrder_goods());
        cPwdDialog.show(getFragmentManager(), "");
    }

    @Override
    public void obtain(final OrderInfo orderInfo) {
        // The inflated layout's root must be an EditText for this cast to hold.
        final EditText payPwdEdit = (EditText) View.inflate(getContext(), R.layout.view_edit_password, null);
        payPwdEdit.setFocusable(true);
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(getString(R.string.please_import_pay_psw)).setView(payPwdEdit).setNegativeButton(getString(R.string.cancel), null);
        // The listener receives the field so it can read the password when ok is pressed; the
        // negative button has no listener and just closes the dialog.
        dialog.setPositiveButton(getString(R.string.ok), new OrderPasswordDialogListener(this, payPwdEdit, orderInfo));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 300) {
            // 刷新数据
            refreshOrders();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Loads more only while hasMore holds and the count is a multiple of 10; for example, 20
        // becomes 30 and all 30 are requested again. Returning true tells the refresh layout a
        // load is in progress, and false means none was started.
        if (hasMore && loadedCount % 10 == 0) {
            loadedCount += 10;
            refreshOrders();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-to-refresh goes back to requesting the first 10 orders.
        loadedCount = 10;
        refreshOrders();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reload:
                refreshOrders();
                break;
        }
    }

    @Override
    public void pay(OrderInfo orderInfo) {
        Intent intent = new Intent(getActivity(), PaymentMethodActivity.class);
        intent.putExtra("order_id", orderInfo.getOrder_id());
        intent.putExtra("order_sn", orderInfo.getOrder_sn());
        intent.putExtra("amount", orderInfo.getOrder_amount());
        intent.putExtra("page", "order");
        // Gift orders carry is_gift and no store id; others pass the seller id as storeId.
        if ("gift".equals(orderInfo.getExtension())) intent.putExtra("is_gift", true);
        else intent.putExtra("storeId", orderInfo.getSeller_id());
        startActivity(intent);
    }

    final boolean isOffline() {
        // A null tag gives false, so the fragment acts in online mode.
        return getString(R.string.offline_order).equals(tag);
    }
}
