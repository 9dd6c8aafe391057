/*
 * Formats the reset-password phone field as 3-4-4 digit groups and enables the verify button based
 * on it. onTextChanged rebuilds the text with spaces, writes it back when it differs and places
 * the cursor. afterTextChanged strips the spaces and validates the number.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.format.PathChecker;

class ResetPasswordPhoneTextWatcher implements TextWatcher {

    /**
     * 持有的重置密码页引用
     */
    final ResetPasswordActivity activity;

    ResetPasswordPhoneTextWatcher(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * 输入前状态
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 输入中状态
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() != 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                // Spaces are dropped except at indexes 3 and 8. Whenever the built text reaches
                // length 4 or 9 without a trailing space, a space is inserted before the last
                // char, so "13812345678" becomes "138 1234 5678".
                if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                    continue;
                } else {
                    builder.append(s.charAt(i));
                    if ((builder.length() == 4 || builder.length() == 9) && builder.charAt(builder.length() - 1) != ' ') {
                        builder.insert(builder.length() - 1, ' ');
                    }
                }
            }
            // setText calls this watcher again, but that second pass finds the text already
            // formatted and skips this block, so it does not loop.
            if (!builder.toString().equals(s.toString())) {
                int index = start + 1;
                if (builder.charAt(start) == ' ') {
                    if (before == 0) {
                        index++;
                    } else {
                        index--;
                    }
                } else {
                    if (before == 1) {
                        index--;
                    }
                }
                activity.mEditPhone.setText(builder.toString());
                activity.mEditPhone.setSelection(index);
            }
            activity.setSignable();
        }
    }

    /**
     * 输入后状态
     */
    @Override
    public void afterTextChanged(Editable editable) {
        activity.isPhone   = PathChecker.isPhoneNumber(editable.toString().trim().replaceAll(" ", ""));
        activity.mTvVerify.setEnabled(activity.isPhone);
    }
}
