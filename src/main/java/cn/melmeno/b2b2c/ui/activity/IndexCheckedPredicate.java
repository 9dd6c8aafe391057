/*
 * Tests an index; ComboItemLongClickListener returns the answer as its long-press result.
 */
package cn.melmeno.b2b2c.ui.activity;

interface IndexCheckedPredicate {
    boolean isIndexChecked(int index);
}
