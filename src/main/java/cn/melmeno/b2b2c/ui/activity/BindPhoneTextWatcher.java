/*
 * After every edit, trims the text, stores whether it is a phone number in activity.isPhone and
 * asks the activity to recheck its bind button. The two earlier hooks do nothing.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.format.PathChecker;

/**
 * 新手机号输入监听：检查号码格式，并重新判断绑定按钮是否可用
 */
class BindPhoneTextWatcher implements TextWatcher {
    final BinderPhoneAvtivity activity;

    BindPhoneTextWatcher(BinderPhoneAvtivity activity) {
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
        activity.isPhone = PathChecker.isPhoneNumber(s.toString().trim());
        // Runs after isPhone is set, so it sees the new value.
        activity.setSignable();
    }
}
