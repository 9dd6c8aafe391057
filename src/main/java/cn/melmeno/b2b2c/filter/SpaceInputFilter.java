/*
 * Blocks an edit whose inserted text is exactly one space; longer insertions that contain spaces,
 * and deletions, pass unchanged.
 */
package cn.melmeno.b2b2c.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return " ".equals(source.subSequence(start, end).toString()) ? "" : null;
    }
}
