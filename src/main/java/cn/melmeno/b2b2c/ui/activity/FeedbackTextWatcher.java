/*
 * Keeps a running character count for the feedback box and shows it as "count/255" after each
 * edit.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框文字改变时 改变提示 反馈字数
 */
class FeedbackTextWatcher implements TextWatcher {
    /**
     * Changed by deltas: each edit subtracts the replaced length and adds the inserted length;
     * e.g. replacing 3 characters with 5 moves 10 to 12. Starting at 0 assumes the field is empty
     * when the watcher is attached.
     */
    int charCount;
    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity){
        this.activity = activity;
        charCount = 0;
    }

    @Override
    public void afterTextChanged(Editable s) {

        activity.tv_feedback_count.setText(charCount + "/255");

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        charCount -= count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        charCount += count;
    }


};
