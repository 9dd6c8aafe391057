/*
 * Receives the scrolled view along with its new (l, t) and old (oldl, oldt) scroll offsets in
 * pixels.
 */
package zyz.custom.view;

/**
 * ObservableScrollView滚动位置变化的回调
 */
public interface OnScrollChangedListener {
    void onScrollChanged(ObservableScrollView who, int l, int t, int oldl, int oldt);
}
