/*
 * Starts a search from the keyboard, reading the keyword and type the same way the search button
 * does.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 搜索输入框键盘点击事件监听
 */

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // keyEvent is null for plain IME actions, so it is checked before its key code is read.
        // Returning true marks the action consumed; false leaves other actions to the editor.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (null != keyEvent && keyEvent.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
            String keyword = activity.mEtSearch.getText().toString().trim();
            String type = activity.mPupSearch.getText().toString().trim();
            activity.search(keyword, type);
            return true;
        }
        return false;
    }
}
