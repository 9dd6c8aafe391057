/*
 * Forwards a click on an article row to the adapter's item listener with the position fixed at
 * construction; with no listener set the click does nothing.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

class ArticleItemClickListener implements View.OnClickListener {

    final ArticleListAdapter adapter;
    final int position;

    ArticleItemClickListener(ArticleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnClickItemListener != null) {
            adapter.mOnClickItemListener.onClickItem(position);
        }
    }
}
