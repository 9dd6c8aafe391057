/*
 * Single-method callback that receives one letter as a String.
 */
package app.custom.widget;

public interface OnTouchingLetterChangedListener {
    void onTouchingLetterChanged(String letter);
}
