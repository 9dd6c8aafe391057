/*
 * Neither callback takes arguments, so the implementer tells the buttons apart only by which
 * method is called.
 */
package zyz.custom.view;

/**
 * ThreeTopBar两个按钮的点击回调
 */
public interface OnTopBarClickListener {
    void onFirstButtonClick();

    void onSecondButtonClick();
}
