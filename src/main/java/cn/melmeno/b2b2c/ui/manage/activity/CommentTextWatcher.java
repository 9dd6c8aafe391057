/*
 * Copies each edit of a goods comment field into the comment bean at the row's position in the
 * activity's list, so the text is ready when the evaluation is submitted.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.format.ToastUtils;

class CommentTextWatcher implements TextWatcher {
    final EvaluateGoodsAdapter outer;
    final int position;

    CommentTextWatcher(EvaluateGoodsAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is stored before the length check, so a comment over 255 characters is kept and
        // only a warning toast is shown.
        outer.activity.list.get(position).setComment(s.toString());
        if (s.length() > 255)
            ToastUtils.showToast(outer.activity, "评语不能超过255个字");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
