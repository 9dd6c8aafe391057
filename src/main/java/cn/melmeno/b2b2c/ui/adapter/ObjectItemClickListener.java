package cn.melmeno.b2b2c.ui.adapter;

/**
 * Click callback carrying the clicked item and its position.
 *
 */

public interface ObjectItemClickListener {
    /**
     * The item arrives untyped, so the receiver must know its type.
     */
    void onItemClick(Object item, int position);
}
