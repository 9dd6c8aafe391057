package cn.melmeno.b2b2c.ui.fragment;

/**
 * Notified after a history item has been opened.
 */
public interface HistoryChangeListener {

    void onChanged();

}
