/*
 * Callback that receives only the clicked item's position in its list.
 */
package cn.melmeno.b2b2c.ui.adapter;

public interface ItemClickListener {
    void onClickItem(int position);
}
