/*
 * Callback that receives the clicked item's text together with its position.
 */
package cn.melmeno.b2b2c.ui.adapter;

public interface OnTextItemClickListener {
    void onItemClick(String data, int position);
}
