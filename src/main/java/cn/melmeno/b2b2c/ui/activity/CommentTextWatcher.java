/*
 * Copies each edit of one evaluation row's comment box into the CommentBean at the same index in
 * the activity's list, using the position fixed when the watcher was created; the before and after
 * callbacks do nothing.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.format.ToastUtils;

class CommentTextWatcher implements TextWatcher {
    final EvaluateGoodsAdapter adapter;
    final int position;

    CommentTextWatcher(EvaluateGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The whole current text replaces the stored comment on every change, so the bean holds
        // the latest content; position must be a valid index into activity.list.
        adapter.activity.list.get(position).setComment(charSequence.toString());
        // The toast shows whenever the whole text is longer than 255 characters.
        // The text is stored either way.
        if (charSequence.length() > 255) {
            ToastUtils.showToast(adapter.activity, "评论不能超过255个字");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
