/*
 * Long-press callback; its return value tells whether the press was consumed.
 */
package cn.melmeno.b2b2c.ui.adapter;

public interface ItemLongClickListener {
    boolean onItemLongClick(int position);
}
