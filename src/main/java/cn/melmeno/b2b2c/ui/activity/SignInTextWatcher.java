/*
 * Re-runs the sign-in screen's button check after every edit in any field it is attached to.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 注册表单输入监听：任一输入框变化后重新判断注册按钮是否可用
 */
class SignInTextWatcher implements TextWatcher {
    final SignInActivity activity;

    SignInTextWatcher(SignInActivity activity) {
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
        // The edited text is not passed on, so one instance can serve several fields.
        activity.setSignable();
    }
}
