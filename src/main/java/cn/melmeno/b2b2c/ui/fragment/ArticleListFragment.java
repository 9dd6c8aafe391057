/*
 * Shows one category's articles in a vertical list inside a pull-to-refresh layout. The category
 * id comes from the "cate_id" argument. initData is run from BaseFragment.onCreate, so it reads
 * that id and starts the first request before any view exists, and ArticleListCallback receives
 * the response. Views are then found and the list and its adapter are built. Item clicks and
 * refresh gestures are handed to ArticleItemClickListener and ArticleRefreshDelegate, each given
 * this fragment.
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
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.ArticleInfo;
import cn.melmeno.b2b2c.ui.adapter.ArticleListAdapter;

import java.util.List;

public class ArticleListFragment extends BaseFragment {
    protected static final String TAG = "ArticleListFragment";
    private static final int PAGE_SIZE = 20;

    BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    View emptyView;

    ArticleListAdapter adapter;
    protected List<ArticleInfo> articles;

    private int cateId;
    int page;

    public ArticleListFragment() {
        // Required empty public constructor
    }

    /**
     * Sends the request for the given page asynchronously; the URL is built from cateId, so
     * initData must have set it first.
     */
    void loadArticles(int curPage) {
        HttpClient.getAsync(ApiUrls.articleUrl(cateId, curPage), new ArticleListCallback(this));
    }

    @Override
    protected void setupViews() {
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getContext(), true));

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ArticleListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        cateId = getArguments().getInt("cate_id");
        // The first request passes the page field, set here to PAGE_SIZE (20), as its page value.
        page = PAGE_SIZE;

        loadArticles(page);
    }

    @Override
    protected void onLoginStateChanged(boolean isLoggedIn) {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_article_list;
    }

    @Override
    protected void findViews() {
        refreshLayout = (BGARefreshLayout) findView(R.id.refresh_rv);
        recyclerView = (RecyclerView) findView(R.id.rv);
        emptyView = findView(R.id.empty);
    }

    @Override
    protected void setListeners() {
        // adapter exists only after setupViews, which BaseFragment runs before setListeners.
        adapter.setOnClickItemListener(new ArticleItemClickListener(this));
        refreshLayout.setDelegate(new ArticleRefreshDelegate(this));
    }
}
