package cn.melmeno.b2b2c.ui.adapter;

/**
 * Callback for the button actions of a refund list item.
 *
 */

public interface RefundListCallback {
    /**
     * Both methods receive the position of the row whose button was tapped.
     */
    void onFirstClick(int position);
    void onSecondClick(int position);
}
