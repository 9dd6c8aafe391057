/*
 * Holds the title, summary and image views of one article row. They are looked up once from the
 * inflated item layout so that binding need not search the view tree again.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

import zyz.custom.view.MixtureTextView;

public class ArticleListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Back-reference to the adapter that created this holder.
     */
    final ArticleListAdapter adapter;
    TextView title;
    MixtureTextView summary;
    ImageView img;
    public ArticleListAdapter$ViewHolder(ArticleListAdapter adapter,View itemView) {
        super(itemView);
        this.adapter = adapter;
        title = (TextView) itemView.findViewById(R.id.article_title);
        summary = (MixtureTextView) itemView.findViewById(R.id.article_summary);
        img = (ImageView) itemView.findViewById(R.id.article_img);
    }
}
