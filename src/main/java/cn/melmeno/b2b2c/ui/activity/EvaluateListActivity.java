/*
 * Lists the reviews for one goods item, filtered by tab and loaded in pages that grow. Each
 * request asks for the first page_limit reviews of goods_id at the current evaluation_status. A
 * tab change clears the adapter and restarts the refresh layout, whose refresh callback resets
 * page_limit to 10 and reloads. Loading more raises page_limit by 10 only when the last result
 * filled the limit.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Evaluation;
import cn.melmeno.b2b2c.ui.adapter.EvaluationAdapter;
import app.http.HttpClient;

import java.util.List;

/**
 * 评价列表
 **/
public class EvaluateListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    private static final String TAG = "EvaluateListActivity";
    /**
     * Page step: the first load and every refresh ask for 10 reviews, and each load-more adds 10.
     */
    private static final int LIMIT_COUNT = 10;
    private TabLayout mTab;
    BGARefreshLayout mRefreshV;
    private RecyclerView mRv;
    View mNot;
    /**
     * The latest loaded list; while it is null, load-more is refused.
     */
    List<Evaluation> evaluations;
    EvaluationAdapter evaluationAdapter;
    private int page_limit;
    private int goods_id;
    private int evaluation_status;

    private void initEvaluationData() {
        HttpClient.getAsync(ApiUrls.evaluationUrl(goods_id, page_limit, evaluation_status), new EvaluationListCallback(this));
    }

    private void initRv() {
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        evaluationAdapter = new EvaluationAdapter(this);
        mRv.setAdapter(evaluationAdapter);
    }

    private void initTab() {
        mTab.addTab(mTab.newTab().setText(getString(R.string.all_evaluate)));
        mTab.addTab(mTab.newTab().setText(getString(R.string.good_evaluate)));
        mTab.addTab(mTab.newTab().setText(getString(R.string.middle_evaluate)));
        mTab.addTab(mTab.newTab().setText(getString(R.string.bad_evaluate)));
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(new EvaluateListBackClickListener(this));
        mTab.setOnTabSelectedListener(this);
        mRefreshV.setDelegate(this);
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_evaluate_list);

    }

    @Override
    protected void findViews() {
        mTab = (TabLayout) findViewById(R.id.tab_layout);
        mRefreshV = (BGARefreshLayout) findViewById(R.id.refresh_rv);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mNot = findViewById(R.id.tv_not);
    }

    @Override
    protected void init() {
        // The first load uses evaluation_status 0, all reviews.
        page_limit = LIMIT_COUNT;
        // -1 when the launching intent has no goods_id extra.
        goods_id = getIntent().getIntExtra("goods_id", -1);
        initEvaluationData();
    }

    @Override
    protected void initView() {
        initTab();
        mRefreshV.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        initRv();
    }

    @Override
    protected void setNetwork(boolean hasNetwork) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        evaluationAdapter.cleanData();
        // The status is chosen by comparing the tab text with the four string resources: all 0,
        // good 3, middle 2, bad 1; text that matches none keeps the previous status.
        String tabText = (String) tab.getText();

        if (getString(R.string.all_evaluate).equals(tabText)) {
            evaluation_status = 0;
        } else if (getString(R.string.good_evaluate).equals(tabText)) {
            evaluation_status = 3;
        } else if (getString(R.string.middle_evaluate).equals(tabText)) {
            evaluation_status = 2;
        } else if (getString(R.string.bad_evaluate).equals(tabText)) {
            evaluation_status = 1;
        }
        // beginRefreshing reaches onBGARefreshLayoutBeginRefreshing through the delegate set in
        // addListener, which reloads from 10 reviews with the new status.
        mRefreshV.beginRefreshing();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Reset so a refresh loads only the first 10 reviews, not everything paged in so far.
        page_limit = LIMIT_COUNT;
        initEvaluationData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // A full result means more reviews may exist: with a limit of 10 and 10 loaded, the limit
        // becomes 20, the list reloads and true is returned; with 7 loaded, false is returned and
        // nothing is requested.
        if (evaluations != null && (page_limit == evaluations.size())) {
            page_limit += LIMIT_COUNT;
            initEvaluationData();
            return true;
        }
        return false;
    }
}
