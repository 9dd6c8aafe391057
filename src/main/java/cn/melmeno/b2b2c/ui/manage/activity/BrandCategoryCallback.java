/*
 * Receives a three-level category choice from a dialog and shows or hides mTvBrandCategory
 * depending on whether a name came back. The name and the three ids are stored on
 * AddBrandActivity.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.text.TextUtils;

import cn.melmeno.b2b2c.ui.dialog.ThreeMultiResultListener;

class BrandCategoryCallback implements ThreeMultiResultListener {
    final AddBrandActivity activity;

    BrandCategoryCallback(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result, String id1, String id2, String id3) {
        // TextUtils.isEmpty treats null as empty as well, so a null result also hides the label.
        if (TextUtils.isEmpty(result)) {
            activity.mTvBrandCategory.setText("");
            activity.hideView(activity.mTvBrandCategory);
        } else {
            activity.showView(activity.mTvBrandCategory);
            activity.mTvBrandCategory.setText(result);
        }

        // Stored on both paths, so an empty result also overwrites earlier ids.
        activity.mCategoryName = result;
        activity.mCategoryId1 = id1;
        activity.mCategoryId2 = id2;
        activity.mCategoryId3 = id3;
    }
}
