/*
 * Receives the index of a selected item.
 */
package cn.melmeno.b2b2c.ui.activity;

interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
