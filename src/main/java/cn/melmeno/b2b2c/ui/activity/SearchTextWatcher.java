/*
 * Switches CityChangeActivity between its normal city list and the search results as the search
 * text changes. A non-empty change schedules a search.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final CityChangeActivity activity;

    SearchTextWatcher(CityChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cleared text brings back the index bar and the city list, and hides the search results
        // and vNot.
        if (TextUtils.isEmpty(s.toString())) {
            activity.showView(activity.mLsb);
            activity.showView(activity.mRv);
            activity.hideView(activity.mRvSearch);
            activity.hideView(activity.vNot);
        } else {
            // The previous results are cleared before the new search, so stale entries do not show
            // while the request is pending.
            activity.searchCityList.clear();
            activity.hideView(activity.mLsb);
            activity.hideView(activity.mRv);
            // The runnable is posted with a 10 ms delay. It reads the text again when it runs.
            activity.handler.postDelayed(activity.runnable, 10);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
