/*
 * Shows one of three store goods lists in a pull-to-refresh list; the list is chosen by comparing
 * the tag argument with three string resources. initData fetches nothing. The first load runs
 * once, when onTagVisible first finds the tab visible, and later loads come from refresh,
 * load-more or clearData. onGoodsListResponse applies a list reply, replacing the adapter's rows
 * and updating page and hasMore. onRefreshResponse restarts the list after a successful action.
 * The list and the row limit are kept across recreation in the saved instance state.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import android.os.Bundle;
import android.os.Parcelable;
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
 * 商品管理列表 包含商品列表 分销商品列表 已分销商品列表
 */
public class GoodsListFragment extends BaseTagFragment {

    List<StoreGoods> goodsList;
    private int userId;
    /**
     * A row limit per request, not a page index. It is 10 at start and rises by 10 per load-more,
     * then is set to the number of rows returned.
     */
    private int page;

    BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private SGMAdapter adapter;

    private FitLinearLayoutManager layoutManager;

    /**
     * Guards onTagVisible so the first load runs only once per fragment instance.
     */
    private boolean hasLoaded;

    private boolean hasMore = true;

    /**
     * A single dialog that showLoading shows and the reply handlers dismiss.
     */
    LoadDialog loadDialog;

    /**
     * 新建商品管理列表
     *
     * @param tag      页面名称 商品列表 分销商品列表 已分销商品列表
     * @param isSeller 是否是分销商
     */
    public static GoodsListFragment newInstance(String tag, Boolean isSeller) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        // Stored under "id_seller", the same key isSeller reads back.
        args.putBoolean("id_seller", isSeller);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The parameter hides the page field, so this request uses the caller's value and leaves the
     * field unchanged.
     */
    void loadGoodsPage(int page) {
        showLoading();
        // 商品下架
        HttpClient.getAsync(ApiUrls.goodsManageDropUrl(userId, page), new GoodsRequestCallback(this));
    }

    /**
     * 展示加载效果
     */
    private void showLoading() {
        loadDialog.show(getFragmentManager(), "");
    }

    /**
     * 加载供应商 分销商商品
     */
    private void loadGoods() {
        String url = null;
        // The tag decides the endpoint, and each URL carries the current row limit.
        if (getString(R.string.goods_list).equals(getTagName())) {
            url = ApiUrls.goodsManageUrl(userId, page);
        } else if (getString(R.string.distribution_goods_list).equals(getTagName())) {
            url = ApiUrls.goodsDistributeUrl(userId, page);
        } else if (getString(R.string.yet_distribution_goods_list).equals(getTagName())) {
            url = ApiUrls.goodsDistributedUrl(userId, page);
        }

        HttpClient.getAsync(url, new GoodsPageRequestCallback(this));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_recycle_view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadDialog = LoadDialog.newInstance();
        goodsList = new ArrayList<>();
        page = 10;
        userId = NSApplication.infoPrefs.getInt("user_id", -1);
        // Restores the last list and limit. Without a saved list, goodsList stays the empty list
        // created just above.
        if (savedInstanceState != null) {
            ArrayList<StoreGoods> infos = savedInstanceState.getParcelableArrayList("list");
            if (infos != null) {
                goodsList = infos;
            }
            page = savedInstanceState.getInt("page_limit");
        }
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
        layoutManager = new FitLinearLayoutManager(getActivity(), FitLinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SGMAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    /**
     * 商品列表请求回调
     */
    protected void onGoodsListResponse(String response) {
        try {
            ListJsonBean<List<StoreGoods>> resp = JsonUtils.fromJson(response, new GoodsListTypeToken(this).getType());
            switch (resp.getStatus()) {
                case 200:
                    goodsList = resp.getList();
                    adapter.addAllData(goodsList);
                    // A reply at least as long as the requested limit may have more rows behind
                    // it.
                    hasMore = goodsList.size() >= page;
                    // Thirteen items give 13, which stops further load-more.
                    page = goodsList.size();
                    break;

                default:
                    ToastUtils.showToast(getActivity(), resp.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Dismisses only when the dialog is attached, because refresh and load-more call
            // loadGoods without showLoading.
            if (loadDialog != null && loadDialog.getDialog() != null) {
                loadDialog.dismiss();
            }
            refreshLayout.endLoadingMore();
            refreshLayout.endRefreshing();
        }
    }

    /**
     * 请求成功后重新加载列表
     */
    protected void onRefreshResponse(String response) {
        try {
            ListJsonBean resp = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (resp.getStatus()) {
                case 200:
                    // A successful action makes the shown rows stale, so the list reloads from a
                    // limit of 10.
                    page = 10;
                    loadGoods();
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

        adapter.setOnClickItemListener(new GoodsItemClickListener(this));
        adapter.setOnDelItemClickListener(new GoodsDeleteClickListener(this));
    }

    @Override
    public String getTagName() {
        return getArguments().getString("tag");
    }

    @Override
    public void clearData() {
        page = 10;
        loadGoods();
    }

    @Override
    public void onTagVisible() {
        super.onTagVisible();
        // isVisibleToUser comes from the base class. Loading waits until the tab is actually
        // visible, then scrolls to the top and shows the dialog before requesting.
        if (isVisibleToUser && !hasLoaded) {
            hasLoaded = true;
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
            page = 10;
            showLoading();
            loadGoods();
        }
    }

    public boolean isSeller() {
        return getArguments().getBoolean("id_seller");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // More rows are fetched only while the last reply was full and the limit is a multiple of
        // 10. Example: 10 rows lead to a limit of 20, while 13 rows set page to 13 and stop
        // load-more.
        if (hasMore && page % 10 == 0) {
            page += 10;
            loadGoods();
            return true;
        }
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        page = 10;
        loadGoods();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // An empty list is not saved. initData then keeps its new empty list but still restores
        // the limit.
        if (goodsList != null && goodsList.size() != 0) {
            outState.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) goodsList);
        }
        outState.putInt("page_limit", page);
        super.onSaveInstanceState(outState);
    }

}
