/*
 * Formats the phone field into groups such as 123 4567 8901 while the user types, and enables the
 * verify-code button only for a valid number. onTextChanged rebuilds the text and writes it back,
 * using the activity's isPhoneChange flag to skip the nested call that setText triggers.
 * afterTextChanged then validates the digits with spaces removed.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import app.format.PathChecker;
import cn.melmeno.b2b2c.R;

/**
 * 手机号码格式化输入
 */
class SignInPhoneTextWatcher implements TextWatcher {
    final SignInActivity activity;

    SignInPhoneTextWatcher(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (activity.isPhoneChange) {
            activity.isPhoneChange = false;
        } else {
            if (null != charSequence && charSequence.length() != 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < charSequence.length(); i++) {
                    // A space is kept only at indices 3 and 8, where the formatted text expects
                    // one; spaces anywhere else are dropped.
                    if (i == 3 || i == 8 || charSequence.charAt(i) != ' ') {
                        builder.append(charSequence.charAt(i));
                        // When the builder reaches length 4 or 9 with a non-space last char, a
                        // space is inserted before that char. For example, typing 1234 yields 123
                        // 4.
                        if (builder.length() == 4 || builder.length() == 9) {
                            if (builder.charAt(builder.length() - 1) != ' ') {
                                builder.insert(builder.length() - 1, ' ');
                            }
                        }
                    }
                }
                if (!builder.toString().equals(charSequence.toString())) {
                    // The cursor starts just after the edited char. If a space sits at start, it
                    // moves one further on insertion and one back on deletion. Otherwise a
                    // one-char deletion moves it back by one.
                    int cursorSite = start + 1;
                    if (builder.charAt(start) == ' ') {
                        if (before == 0) {
                            cursorSite++;
                        } else {
                            cursorSite--;
                        }
                    } else if (before == 1) {
                        cursorSite--;
                    }
                    // The flag makes the call that this setText fires skip the formatting.
                    activity.isPhoneChange = true;
                    activity.mEditPhone.setText(builder.toString());
                    activity.mEditPhone.setSelection(cursorSite);
                }

                // Called after every formatting pass, whether or not the text had to be rewritten.
                activity.setSignable();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // 检测是否是手机号码格式的号码，都打开获取验证码的按钮
        activity.isPhone = PathChecker.isPhoneNumber(editable.toString().trim().replaceAll(" ", ""));
        activity.mTvVerify.setEnabled(activity.isPhone);
        if (activity.isPhone) {
            activity.mTvVerify.setBackgroundColor(ContextCompat.getColor(activity, R.color.red_light));
            activity.mTvVerify.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            activity.mTvVerify.setBackgroundColor(ContextCompat.getColor(activity, R.color.lightgray));
            activity.mTvVerify.setTextColor(ContextCompat.getColor(activity, R.color.dark));
        }
    }
}
