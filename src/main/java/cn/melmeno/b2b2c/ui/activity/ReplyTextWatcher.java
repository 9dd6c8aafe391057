/*
 * Enables the reply submit button only while the reply text holds something other than whitespace.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * 回复内容输入监听：有回复内容才能提交
 */
class ReplyTextWatcher implements TextWatcher {
    final MessageDetailActivity activity;

    ReplyTextWatcher(MessageDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the final text matters, so the two earlier callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming first means input of only spaces, such as "   ", keeps the button disabled.
        activity.mBtSubmit.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }
}
