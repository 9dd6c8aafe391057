/*
 * Drives paging for the article list by changing the fragment's page value and calling
 * loadArticles with it. page grows by 20 on each load-more and resets to 20 on pull-to-refresh, so
 * it serves as the number of articles expected back.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

class ArticleRefreshDelegate implements BGARefreshLayout.BGARefreshLayoutDelegate {
    final ArticleListFragment fragment;

    ArticleRefreshDelegate(ArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Only load more when the last request filled the whole page
        if (this.fragment.articles == null || this.fragment.articles.size() != this.fragment.page) {
            return false;
        }
        // Returning true keeps the load-more indicator running; e.g. page 20 with 20 articles
        // loaded becomes 40, and loadArticles is called with 40.
        this.fragment.page += 20;
        this.fragment.loadArticles(this.fragment.page);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        this.fragment.page = 20;
        this.fragment.loadArticles(this.fragment.page);
    }
}
