/*
 * Receives the chosen second-level category's name and id from RegionSelectView.
 */
package cn.melmeno.widget;

public interface RegionSelectListener {
    void getValue(String showText, int cateId);
}
