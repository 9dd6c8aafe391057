/*
 * Closes the search screen when the top-left control is tapped, by finishing the owning activity.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

/**
 * 搜索页面左上角点击事件监听
 */
class SearchCloseClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchCloseClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
