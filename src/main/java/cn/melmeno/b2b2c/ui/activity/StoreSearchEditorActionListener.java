/*
 * Runs StoreSearchActivity.search when the keyboard's search action or a hardware search key
 * fires.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class StoreSearchEditorActionListener implements TextView.OnEditorActionListener {
    final StoreSearchActivity activity;

    StoreSearchEditorActionListener(StoreSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent key) {
        // The key event can be null for IME actions, hence the check; returning true marks the
        // action handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (key != null && key.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
            activity.search();
            return true;
        }
        return false;
    }
}
