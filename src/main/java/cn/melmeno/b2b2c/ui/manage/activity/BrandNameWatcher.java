/*
 * Keeps the activity's commit button in step with the brand name field, recomputing its enabled
 * state from the whole text after every edit.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * The apply button is enabled only while a brand name is typed in.
 */
class BrandNameWatcher implements TextWatcher {
    final AddBrandActivity activity;

    BrandNameWatcher(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming first means a name made only of spaces, such as "   ", still leaves the button
        // disabled.
        activity.mBtCommit.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }
}
