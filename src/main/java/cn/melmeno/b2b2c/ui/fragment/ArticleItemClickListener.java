package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;

import cn.melmeno.b2b2c.model.bean.ArticleInfo;
import cn.melmeno.b2b2c.ui.activity.WebActivity;
import cn.melmeno.b2b2c.ui.adapter.ItemClickListener;

/**
 * Opens the tapped article in WebActivity, passing its HTML content rather than a URL.
 */
class ArticleItemClickListener implements ItemClickListener {
    final ArticleListFragment fragment;

    ArticleItemClickListener(ArticleListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClickItem(int position) {
        Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
        // Position must index fragment.articles, so that list has to stay in step with the
        // adapter.
        ArticleInfo articleInfo = fragment.articles.get(position);
        String content = articleInfo.getContent();
        intent.putExtra("from_page", 500);
        intent.putExtra("title", articleInfo.getTitle());
        intent.putExtra("goods_htmltext", content);
        fragment.startActivity(intent);
    }
}
