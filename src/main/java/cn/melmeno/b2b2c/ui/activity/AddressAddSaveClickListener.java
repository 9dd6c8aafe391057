/*
 * Validates the address form on click and then either creates or updates an address through the
 * activity. Fields are checked in a fixed order, and only the first check that fails shows a
 * toast. For example, a form with an empty consignee and a malformed phone reports only the
 * consignee.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.TextUtils;
import android.view.View;

import app.format.PathChecker;
import app.format.ToastUtils;

/**
 * 保存数据的点击事件监听
 */
class AddressAddSaveClickListener implements View.OnClickListener {
    final AddressAddActivity activity;

    AddressAddSaveClickListener(AddressAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Emptiness of the phone is checked before its format, so an empty phone gets the fill-in
        // toast rather than the format toast.
        if (TextUtils.isEmpty(activity.mEtConsignee.getText().toString().trim())) {
            ToastUtils.showToast(activity, "请填写收货人");
        } else if (TextUtils.isEmpty(activity.mEtPhone.getText().toString().trim())) {
            ToastUtils.showToast(activity, "请填写手机号码");
        } else if (TextUtils.isEmpty(activity.mTvLocation.getText().toString().trim())) {
            ToastUtils.showToast(activity, "请选择所在区域");
        } else if (TextUtils.isEmpty(activity.mEtDAddress.getText().toString().trim())) {
            ToastUtils.showToast(activity, "请填写详细地址");
        } else if (!PathChecker.isPhoneNumber(activity.mEtPhone.getText().toString().trim())) {
            ToastUtils.showToast(activity, "手机号码填写不正确");
        } else if (TextUtils.isEmpty(activity.mEtZipcode.getText().toString().trim())
                || PathChecker.isZipCode(activity.mEtZipcode.getText().toString().trim())) {
            // The zip code is optional: an empty value passes, and a non-empty one must pass
            // PathChecker.isZipCode or the final branch reports it. Whether addressInfo is null
            // decides between save and update.
            if (null == activity.addressInfo) {// 为空是添加地址
                activity.save();
            } else {// 非空是更新地址
                activity.update();
            }
        } else {
            ToastUtils.showToast(activity, "邮政编码填写不正确");
        }
    }
}
