/*
 * Shows the StoreSearchActivity search-type popup anchored to whichever view was tapped.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;

class StoreSearchPopClickListener implements View.OnClickListener {
    final StoreSearchActivity activity;

    StoreSearchPopClickListener(StoreSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPup.setAnchorView(v);
        activity.mPup.show();
    }
}
