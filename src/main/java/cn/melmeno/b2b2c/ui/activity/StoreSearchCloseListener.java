/*
 * Click listener that closes StoreSearchActivity by calling finish when the view is tapped.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class StoreSearchCloseListener implements View.OnClickListener {
    final StoreSearchActivity activity;

    StoreSearchCloseListener(StoreSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
