/*
 * Shows brands in a three-column grid with pull-to-refresh and load-more. Paging works by raising
 * the requested count in steps of 60 and reloading the whole list, so limitNum always equals the
 * size last asked for. addListener needs brandAdapter, which initView creates through initRv.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.ui.adapter.BrandAdapter;
import app.http.HttpClient;

import java.util.List;

/**
 * 品牌
 */
public class BrandActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    private static final String TAG = "BrandActivity";
    BGARefreshLayout mRefreshV;
    /**
     * Total number of brands requested; it starts at 60 and grows by 60 with each load-more.
     */
    private int limitNum = 60;
    private RecyclerView mRv;
    /**
     * Last loaded brand list; while it is null, load-more is declined.
     */
    List<Brand> brands;
    BrandAdapter brandAdapter;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_brand);
    }

    @Override
    protected void findViews() {
        mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_rv);
        mRv = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    protected void init() {
        initBrandData(limitNum);
    }

    @Override
    protected void initView() {
        // The second argument turns on loading more.
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(this, true);
        mRefreshV.setRefreshViewHolder(holder);
        initRv();
    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }

    @Override
    protected void addListener() {
        mRefreshV.setDelegate(this);
        findViewById(R.id.iv_back).setOnClickListener(new BrandCloseClickListener(this));
        brandAdapter.setOnClickItemListener(new BrandItemClickListener(this));
    }

    /**
     * 绑定Rv
     */
    private void initRv() {
        mRv.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRv.setLayoutManager(gridLayoutManager);
        brandAdapter = new BrandAdapter(this);
        mRv.setAdapter(brandAdapter);
    }

    /**
     * 获取品牌数据
     */
    private void initBrandData(int pageNum) {
        // pageNum is passed as a count of items, not as a page index.
        HttpClient.getAsync(ApiUrls.goodsBrandUrl(pageNum), new BrandLoadCallback(this));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resets to the first 60, so a refresh drops brands gathered by earlier load-mores.
        limitNum = 60;
        initBrandData(limitNum);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Loads more only when the last result filled the request. For example, 60 brands for a
        // limit of 60 leads to a request for 120, while 45 brands means the end was reached, so
        // false declines the load.
        if (brands != null && limitNum <= brands.size()) {
            limitNum = limitNum + 60;
            initBrandData(limitNum);
            return true;
        }
        return false;
    }
}
