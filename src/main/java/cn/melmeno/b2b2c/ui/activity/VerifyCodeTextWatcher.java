/*
 * Keeps the next button of the phone verification screen enabled only while the code field is
 * non-empty.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * 验证码输入监听：填写了验证码才能点击下一步
 */
class VerifyCodeTextWatcher implements TextWatcher {
    final PhoneVerifyActivity activity;

    VerifyCodeTextWatcher(PhoneVerifyActivity activity) {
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
        // No trimming is done here, so a code of a single space still counts as entered and
        // enables the button.
        activity.mBtNext.setEnabled(!TextUtils.isEmpty(s));
    }
}
