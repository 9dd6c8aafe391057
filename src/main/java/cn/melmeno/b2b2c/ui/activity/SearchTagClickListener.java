/*
 * Repeats a past search when a history tag is tapped. The adapter item at the tapped index becomes
 * the keyword, and the type comes from the current category text.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

import app.custom.widget.FlowTagLayout;
import app.custom.widget.OnTagClickListener;

/**
 * 搜索记录标签的点击事件监听
 */
class SearchTagClickListener implements OnTagClickListener {
    final SearchActivity activity;

    SearchTagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(FlowTagLayout flowTagLayout, View view, int i) {
        // The cast expects the tag adapter to hold String items; any other type throws
        // ClassCastException.
        String keyword = (String) flowTagLayout.getAdapter().getItem(i);
        String type = activity.mPupSearch.getText().toString().trim();
        activity.search(keyword, type);
    }
}
