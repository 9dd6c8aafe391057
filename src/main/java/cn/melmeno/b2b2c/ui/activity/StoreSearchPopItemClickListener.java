/*
 * Applies the search type picked in the StoreSearchActivity popup. It copies the chosen label from
 * popDates into mPupSearch, sets the search box hint and searchType, then closes the popup.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.R;

class StoreSearchPopItemClickListener implements AdapterView.OnItemClickListener {
    final StoreSearchActivity activity;

    StoreSearchPopItemClickListener(StoreSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.mPupSearch.setText(activity.popDates[position]);
        // Row 0 sets searchType 99 and row 1 sets 22; any other row only changes the label.
        switch (position) {
            case 0:
                activity.mEtSearch.setHint(activity.getString(R.string.search_goods));
                activity.searchType = 99;
                break;
            case 1:
                activity.mEtSearch.setHint(activity.getString(R.string.search_group_goods));
                activity.searchType = 22;
                break;
        }
        activity.mPup.dismiss();
    }
}
