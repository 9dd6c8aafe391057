/*
 * Lists a store's supplier goods in a pull-to-refresh RecyclerView. Users can check goods, set
 * per-item delivery or pickup options, and submit the checked goods in one batch POST. Paging
 * grows pageLimit: each load requests produceUrl(storeId, pageLimit), and onResponse sets
 * pageLimit to the number of items returned. Checked goods live in goodsIdList, and the dialog
 * choices live in whoDeliver and buyerPickup, keyed by goods id. This activity is itself the
 * HttpCallback for list loads, while submission goes through StockUpdateCallback.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SupplierGoods;
import cn.melmeno.b2b2c.ui.activity.BaseActivity;
import cn.melmeno.b2b2c.ui.dialog.LoadDialog;
import cn.melmeno.b2b2c.ui.dialog.StockSetDialog;
import cn.melmeno.b2b2c.ui.manage.adapter.StockAdapter;
import cn.melmeno.b2b2c.ui.manage.adapter.StockListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.http.HttpClient;
import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import app.format.ToastUtils;
import okhttp3.Request;
import app.custom.widget.ZXCheckBox;

public class StockActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, StockListener, HttpCallback {

    private static final String TAG = "StockActivity";
    List<SupplierGoods> supplierGoodsList;

    /**
     * Set to true only while checkChange updates the select-all box, and to false when the user
     * toggles the box via its row. This separates adapter-driven changes to mCb from user ones.
     */
    boolean isAdapter;
    /**
     * Holds the SupplierGoods objects themselves, despite the name. Removal in checkChange matches
     * by equals.
     */
    List<SupplierGoods> goodsIdList = new ArrayList<>();
    /**
     * Both arrays are keyed by goods id, not list position. get returns false for any id never
     * set.
     */
    SparseBooleanArray buyerPickup = new SparseBooleanArray();
    SparseBooleanArray whoDeliver = new SparseBooleanArray();
    private RecyclerView mRv;
    private BGARefreshLayout mRefreshV;
    StockAdapter stockAdapter;
    private LoadDialog loadDialog;

    private int pageLimit;
    private boolean hasMore = true;
    private ZXCheckBox mCb;
    private int storeId;

    /**
     * Builds the form body. goods_id entries are indexed by position in goodsIdList, while the two
     * flags are keyed by goods id. For checked ids 5 and 8, this gives goods_id[0]=5,
     * goods_id[1]=8, who_deliver[5], who_deliver[8], and so on, each "0" when unset.
     */
    private void commitStock() {

        HashMap<String, String> map = new HashMap<>();
        map.put("store_id", "" + storeId);

        for (int i = 0; i < goodsIdList.size(); i++) {
            int goodsId = goodsIdList.get(i).getGoods_id();
            map.put("goods_id[" + i + "]", "" + goodsId);
            boolean deliver = whoDeliver.get(goodsId);
            map.put("who_deliver[" + goodsId + "]", deliver ? "1" : "0");
            boolean pickup = buyerPickup.get(goodsId);
            map.put("buyer_pickup[" + goodsId + "]", pickup ? "1" : "0");
        }

        HttpClient.postAsync(ApiUrls.batchDownUrl, new StockUpdateCallback(this), map);

    }

    /**
     * Skips dismissal when the fragment has no dialog, as when it was never shown. This lets
     * failure and response paths call it unconditionally.
     */
    final void dismiss() {
        if (loadDialog != null && loadDialog.getDialog() != null) {
            loadDialog.dismiss();
        }
    }


    private void initData() {

        HttpClient.getAsync(ApiUrls.produceUrl(storeId, pageLimit), this);

    }

    /**
     * Reuses the single LoadDialog created in init, so init must create it first.
     */
    private void showLoad() {
        loadDialog.show(getSupportFragmentManager(), "");
    }


    @Override
    protected void addListener() {
        mRefreshV.setDelegate(this);
        stockAdapter.setOnStockListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_cb).setOnClickListener(this);
        findViewById(R.id.tv_stock_commit).setOnClickListener(this);

        mCb.setOnCheckedChangeListener(new StockCheckAllListener(this));
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_stock);
    }

    @Override
    public void checkChange(boolean isChecked, int pos) {
        // pos indexes the most recent response list, which is the list this activity keeps in
        // supplierGoodsList.
        SupplierGoods goods = supplierGoodsList.get(pos);
        isAdapter = true;
        if (isChecked) {
            goodsIdList.add(goods);
            // The select-all box is checked only once the adapter reports every item checked. Any
            // uncheck clears it.
            if (stockAdapter.checkAllBoolean()) {
                mCb.setChecked(true);
            }
        } else {
            goodsIdList.remove(goods);
            mCb.setChecked(false);
        }
        isAdapter = false;
    }

    @Override
    protected void findViews() {
        mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_rv);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mCb = ((ZXCheckBox) findViewById(R.id.cb));
    }

    @Override
    protected void init() {
        // The dialog is created before showLoad, because showLoad uses it.
        loadDialog = LoadDialog.newInstance();
        storeId = NSApplication.infoPrefs.getInt("user_id", -1);
        // The first page asks for 10 items.
        pageLimit = 10;
        showLoad();
        initData();
    }

    @Override
    protected void initView() {

        mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));

        mRv.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(llm);
        stockAdapter = new StockAdapter(this);
        mRv.setAdapter(stockAdapter);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Only a full page of 10 can have more items after it
        if (hasMore && pageLimit % 10 == 0) {
            // Example: 10 items returned leave pageLimit at 10, so the next request asks for 20.
            // If only 17 come back, pageLimit becomes 17 and hasMore becomes false, so no further
            // load starts.
            pageLimit += 10;
            initData();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh goes back to requesting the first 10 items.
        pageLimit = 10;
        initData();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_cb:
                // Tapping the row flips the box. isAdapter is cleared first, so the change counts
                // as a user toggle.
                boolean isCheck = !mCb.isChecked();
                isAdapter = false;
                mCb.setChecked(isCheck);
                break;
            case R.id.tv_stock_commit:

                // There is nothing to submit before a list has loaded, or when it is empty.
                if (supplierGoodsList == null || supplierGoodsList.size() <= 0) {
                    return;
                }

                // The button checks the adapter's position flags for at least one chosen item. The
                // request body itself is built from goodsIdList.
                SparseBooleanArray chooseBooleans = stockAdapter.getChooseBooleans();
                boolean Commit = false;
                for (int i = 0; i < supplierGoodsList.size(); i++) {
                    if (chooseBooleans.get(i)) {
                        Commit = true;
                        break;
                    }
                }
                if (Commit) {
                    showLoad();
                    commitStock();
                } else {
                    ToastUtils.showToast(this, "请选择商品");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Request call, IOException error) {
        error.printStackTrace();
        ToastUtils.showToast(this, R.string.failed_request_serve);
        dismiss();
        // Both spinners are stopped, because either a refresh or a load-more may have started this
        // request.
        mRefreshV.endRefreshing();
        mRefreshV.endLoadingMore();
    }

    @Override
    public void onResponse(String value) {
        try {
            ListJsonBean<List<SupplierGoods>> bean = JsonUtils.fromJson(value, new StockSupplierGoodsTypeToken(this).getType());
            switch (bean.getStatus()) {
                case 200:
                    supplierGoodsList = bean.getList();
                    // hasMore is computed before pageLimit is overwritten, so it compares the
                    // returned count with the count requested. Asking for 20 and receiving 20
                    // keeps hasMore true and pageLimit at 20.
                    hasMore = supplierGoodsList.size() >= pageLimit;
                    pageLimit = supplierGoodsList.size();
                    stockAdapter.addData(supplierGoodsList);
                    break;
                default:
                    // A status other than 200 only shows the server message; the list and
                    // pageLimit are left as they were.
                    ToastUtils.showToast(this, bean.getMessage());
                    break;
            }
        } catch (Exception e) {
            // A parse failure logs the raw body. The finally block still closes the dialog and
            // both spinners.
            Log.e(TAG, "http][==]" + value);
            e.printStackTrace();
        } finally {
            dismiss();
            mRefreshV.endRefreshing();
            mRefreshV.endLoadingMore();
        }
    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }

    @Override
    public void stockSet(int pos) {

        // pos indexes the last loaded list, the same list checkChange uses.
        final SupplierGoods goods = supplierGoodsList.get(pos);
        StockSetDialog dialog;

        // Goods with whoes_bear 3 open the dialog with the saved buyer-pickup choice. All others
        // open it with the saved who-deliver choice, as StockSetListener stores them.
        switch (goods.getWhoes_bear()) {
            case 3:
                dialog = StockSetDialog.newInstance(goods, true, buyerPickup.get(goods.getGoods_id()));
                break;
            default:
                dialog = StockSetDialog.newInstance(goods, false, whoDeliver.get(goods.getGoods_id()));
                break;
        }
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new StockSetListener(this, goods));

    }

    /**
     * Sends a broadcast with action "sgm_broadcast" and a "refresh_goods_manage" extra, for any
     * receiver registered for that action.
     */
    protected void updateGoodsManage() {
        Intent in = new Intent();
        in.setAction("sgm_broadcast");
        in.putExtra("sgm_broadcast_intent", "refresh_goods_manage");
        sendBroadcast(in);
    }
}
