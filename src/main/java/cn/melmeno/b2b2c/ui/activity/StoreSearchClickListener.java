/*
 * Click listener that starts a search by calling StoreSearchActivity.search when the view is
 * tapped.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class StoreSearchClickListener implements View.OnClickListener {
    final StoreSearchActivity activity;

    StoreSearchClickListener(StoreSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.search();
    }
}
