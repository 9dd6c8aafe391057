/*
 * Two-level selection callback; callers pass -1 for an index that does not apply.
 */
package cn.melmeno.b2b2c.ui.adapter;

public interface SecondItemClickListener {
    void onSecondItemClick(Object cateOrRegion, int firstC, int secondC);
}
