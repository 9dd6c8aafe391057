/*
 * One cart tab shown inside a pager: a pull-to-refresh list of cart stores with loading,
 * no-network and empty-cart views. newInstance stores a tag in the arguments, and initData copies
 * it into the tag field. refreshCart maps that tag to a cart kind and fetches the cart for the
 * saved user and session, with CartListCallback receiving the result. Refreshes run on
 * pull-to-refresh, on the reload button and on every onStart while logged in. Button actions
 * inside the list go to CartActionHandler.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.http.HttpClient;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Cart;
import cn.melmeno.b2b2c.ui.activity.MainActivity;
import cn.melmeno.b2b2c.ui.adapter.CartStoreAdapter;

import java.util.List;

public class CartContentFragment extends BaseTagFragment {
    BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    View loadView;
    View notNetworkView;
    View emptyCartView;

    String tag;

    List<Cart> carts;
    CartStoreAdapter adapter;

    public CartContentFragment() {
        // Required empty public constructor
    }

    /**
     * The tag must equal one of the two cart string resources, or refreshCart will never load
     * anything.
     */
    public static CartContentFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        CartContentFragment fragment = new CartContentFragment();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unlike refreshCart, this passes the tag unchanged to getAsync and answers through
     * CartUpdateCallback.
     */
    void loadCartList(String tag) {
        showView(loadView);
        HttpClient.getAsync(tag, new CartUpdateCallback(this));
    }

    /**
     * loading cart info from server.
     */
    private void loadCartFromServer(String tag) {
        showView(loadView);
        // user_id falls back to -1 and session_id to null when the prefs hold no value.
        String url = ApiUrls.cartUrl(NSApplication.infoPrefs.getInt("user_id", -1),
                tag, NSApplication.infoPrefs.getString("session_id", null));
        HttpClient.getAsync(url, new CartListCallback(this));
    }

    final void refreshCart() {
        // The logistics tab maps to "cart" and the offline tab to "cpwd"; a tag matching neither
        // sends no request and leaves the views unchanged.
        if (getString(R.string.logistics_cart).equals(tag)) {
            loadCartFromServer("cart");
        }

        if (getString(R.string.offline_cart).equals(tag)) {
            loadCartFromServer("cpwd");
        }
    }

    /**
     * set adapter and init data for recycler view
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CartStoreAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setupViews() {
        // Loading and no-network views start hidden; onStart then sets the no-network view from
        // the network flag.
        hideView(loadView);
        hideView(notNetworkView);

        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getActivity(), true));

        initRecyclerView();
    }

    @Override
    protected void initData(Bundle saveInstanceState) {
        tag = getTagName();
    }

    @Override
    protected void onLoginStateChanged(boolean isLoggedIn) {
        if (isLoggedIn) {
            hideView(notNetworkView);
        } else {
            showView(notNetworkView);
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_cart_content;
    }

    @Override
    protected void findViews() {
        refreshLayout = (BGARefreshLayout) findView(R.id.refresh_rv);
        recyclerView = (RecyclerView) findView(R.id.rv);
        loadView = findView(R.id.view_load);
        notNetworkView = findView(R.id.not_network);
        emptyCartView = findView(R.id.cart_not_goods);
    }

    @Override
    protected void setListeners() {
        refreshLayout.setDelegate(this);

        findView(R.id.bt_go_home).setOnClickListener(this);
        findView(R.id.tv_reload).setOnClickListener(this);

        // adapter was created in initRecyclerView during setupViews, which runs before this.
        adapter.setOnBtItemClickListener(new CartActionHandler(this));
    }

    @Override
    public String getTagName() {
        return getArguments().getString("tag");
    }

    @Override
    public void clearData() {
        // Both checks matter because CartFragment may call this before this fragment has built its
        // views, when carts and adapter can still be null; the adapter is then given the emptied
        // list.
        if (carts != null) {
            carts.clear();
        }
        if (adapter != null) {
            adapter.addAllData(carts);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // do refresh
        refreshCart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Requires the host activity to be MainActivity.
            case R.id.bt_go_home:
                ((MainActivity)getActivity()).gotoHome();
                break;
            case R.id.tv_reload:
                refreshCart();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // super.onStart runs first, so the no-network view is set before the refresh shows the
        // loading view.
        if (NSApplication.isLoggedIn()) {
            refreshCart();
        }
    }
}
