/*
 * Runs a search when the search button is tapped, reading the trimmed keyword from the input box
 * and the trimmed type from the category button's text.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

/**
 * 搜索按钮点击事件监听
 */
class SearchButtonClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchButtonClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String keyword = activity.mEtSearch.getText().toString().trim();
        String type = activity.mPupSearch.getText().toString().trim();
        activity.search(keyword, type);
    }
}
