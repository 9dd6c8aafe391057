package cn.melmeno.b2b2c.ui.fragment;

/**
 * Receives the chosen sort and filter flags, or a clear event.
 */
public interface SelectionListener {
    void onSelect(boolean hasFilter, boolean sales, boolean price);
    void onClear();
}
