/*
 * Lists a store's goods or group-buy deals for a store id and optional keyword, chosen by the
 * "serach_type" extra ("search" or "groupbuy"), which StoreSearchActivity sends. init reads the
 * extras and aborts with a toast if the type is empty or the store id is missing. initView then
 * picks the title and the adapter matching the type, and initSearchData requests the list, whose
 * JSON reaches parse through a callback object. Only group-buy mode starts the countdown thread,
 * which onDestroy interrupts, and refresh and item clicks go to delegate classes that receive this
 * activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.http.HttpClient;
import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.adapter.GoodsListAdapter;
import cn.melmeno.b2b2c.ui.adapter.GroupBuyAdapter;

import java.util.List;

/**
 * 描述：店铺的商品列表界面，商品和团购
 * 依据参数，获取相应的列表数据
 */

public class StoreGoodsActivity extends BaseActivity {

    LinearLayoutManager layoutManager;
    List<GoodsInfo> goodsInfos;
    List<GroupBuyGoods> groupBuyGoodsList;

    /**
     * Page size; pageLimit starts at this value and is sent as the limit of each list request.
     */
    static final int LIMIT_NUM = 10;
    int pageLimit;
    private GoodsListAdapter goodsListAdapter;
    private GroupBuyAdapter groupBuyAdapter;
    /**
     * Created in init for both modes but started only for group buys; interrupting a thread that
     * never started has no effect.
     */
    StoreGoodsCountdownThread countdownThread;
    private String searchType;
    private int storeId;
    private String keyword;

    private TextView mTitle;
    BGARefreshLayout mRefreshV;
    RecyclerView mRv;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_goods);
    }

    @Override
    protected void init() {
        countdownThread = new StoreGoodsCountdownThread(this);
        getData();
        pageLimit = LIMIT_NUM;
        // A store id of -1 means the extra was absent; either missing value leaves nothing to
        // request, so the screen closes.
        if (!TextUtils.isEmpty(searchType) && storeId != -1) {
            initSearchData();
        } else {
            ToastUtils.showToast(StoreGoodsActivity.this, "提交参数错误");
            finish();
        }
    }

    private void getData() {
        Intent intent = getIntent();
        // The key's spelling must stay identical to the one StoreSearchActivity writes.
        searchType = intent.getStringExtra("serach_type");
        storeId = intent.getIntExtra("store_id", -1);
        keyword = intent.getStringExtra("keyword");

    }

    @Override
    protected void findViews() {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_rv);
        mRv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    protected void initView() {
        mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        initRv();
        String title = "卖家商品";
        // Example: type "groupbuy" with keyword "tea" gives the title "tea团购" and the group-buy
        // adapter. Any other type keeps "卖家商品" and sets no adapter.
        if ("search".equals(searchType)) {
            title = TextUtils.isEmpty(keyword) ? "所有商品" : keyword + "商品";
            goodsListAdapter = new GoodsListAdapter(this);
            mRv.setAdapter(goodsListAdapter);
        } else if ("groupbuy".equals(searchType)) {
            title = TextUtils.isEmpty(keyword) ? "所有团购" : keyword + "团购";
            groupBuyAdapter = new GroupBuyAdapter(this);
            mRv.setAdapter(groupBuyAdapter);
            countdownThread.start();
        }
        mTitle.setText(title);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mRefreshV.setDelegate(new StoreGoodsRefreshDelegate(this));
        // Only the adapter built for the current type exists, so the other is still null here.
        if (goodsListAdapter != null) {
            goodsListAdapter.setOnClickItemListener(new StoreGoodsItemClickListener(this));
        }
        if (groupBuyAdapter != null) {
            groupBuyAdapter.setOnClickItemListener(new StoreGoodsGroupItemClickListener(this));
        }
    }

    private void initRv() {
        mRv.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRv.setLayoutManager(layoutManager);
    }

    /**
     * 获取卖家商品或团购信息，并加载显示到列表页
     */
    final void initSearchData() {
        // Type, store, page size and keyword all go into the URL.
        String url = ApiUrls.storeActUrl(searchType, storeId, pageLimit, keyword);
        HttpClient.getAsync(url, new StoreGoodsParseCallback(this));
    }

    /**
     * 解析数据
     * @param json 请求到的原始数据
     */
    final void parse(String json) {
        ListJsonBean<List<GoodsInfo>> listJsonBean;
        ListJsonBean<List<GroupBuyGoods>> listJsonBean2;
        // The branch must match the one taken in initView, since each branch fills only the
        // adapter created there.
        if ("search".equals(searchType)) {
            // The helper's getType supplies the full generic type, so the JSON parser builds
            // GoodsInfo items inside the list wrapper.
            listJsonBean = JsonUtils.fromJson(json, new StoreGoodsGoodsListType(this).getType());

            // Status 200 hands the list to the adapter; any other status shows the server's
            // message and leaves the list as it was.
            switch (listJsonBean.getStatus()) {
                case 200:
                    goodsInfos = listJsonBean.getList();
                    goodsListAdapter.addAllData(goodsInfos);
                    break;
                default:
                    ToastUtils.showToast(StoreGoodsActivity.this, listJsonBean.getMessage());
                    break;
            }

        } else if ("groupbuy".equals(searchType)) {
            listJsonBean2 = JsonUtils.fromJson(json, new StoreGoodsGroupBuyListType(this).getType());

            switch (listJsonBean2.getStatus()) {
                case 200:
                    groupBuyGoodsList = listJsonBean2.getList();
                    groupBuyAdapter.addAllData(groupBuyGoodsList);
                    break;
                default:
                    ToastUtils.showToast(StoreGoodsActivity.this, listJsonBean2.getMessage());
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void setNetwork(boolean isConnect) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupts the countdown thread when the screen is destroyed, whichever mode was used.
        countdownThread.interrupt();
    }
}
