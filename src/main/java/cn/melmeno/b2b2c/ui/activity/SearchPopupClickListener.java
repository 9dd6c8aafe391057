/*
 * Shows the category popup anchored to whichever view was tapped.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

/**
 * 搜索页面选择分类按钮点击时间
 */
class SearchPopupClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchPopupClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The anchor is set before show so the popup is positioned against the tapped button.
        activity.mPup.setAnchorView(view);
        activity.mPup.show();
    }
}
