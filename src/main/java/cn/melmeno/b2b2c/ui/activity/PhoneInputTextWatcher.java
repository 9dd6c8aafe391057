/*
 * Formats the phone field of ForgetPasswordActivity while the user types and tracks whether it
 * holds a phone number. onTextChanged rebuilds the text with a space after the 3rd and 7th digits
 * and rewrites the field with a corrected cursor. afterTextChanged calls setSignable, then stores
 * PathChecker.isPhoneNumber of the space-free text in isPhone.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.format.PathChecker;

class PhoneInputTextWatcher implements TextWatcher {
    final ForgetPasswordActivity activity;

    PhoneInputTextWatcher(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.setSignable();
        String newstr = s.toString().trim().replaceAll(" ", "");
        activity.isPhone = PathChecker.isPhoneNumber(newstr);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null || s.length() == 0) {
            return;
        }
        // 按 3-4-4 位插入空格格式化手机号
        StringBuilder sb = new StringBuilder();
        // Spaces survive only at indices 3 and 8; when the builder reaches length 4 or 9 without a
        // space there, one is inserted before the last character. E.g. "1381234" becomes "138
        // 1234".
        for (int i = 0; i < s.length(); i++) {
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(s.charAt(i));
                if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }

        // Rewriting only when the text differs stops setText from re-entering this watcher without
        // end.
        if (!sb.toString().equals(s.toString())) {
            // The cursor goes one past the edit start. If a space now sits at start, it moves one
            // further on insertion or one back on deletion; otherwise it steps back one when one
            // character was replaced.
            int index = start + 1;
            if (sb.charAt(start) == ' ') {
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

            activity.mEditPhone.setText(sb.toString());
            activity.mEditPhone.setSelection(index);
        }
    }
}
