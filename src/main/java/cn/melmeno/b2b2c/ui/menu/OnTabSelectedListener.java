/*
 * Callback handed the TabLayout.Tab chosen, separate from TabLayout's own listener.
 */
package cn.melmeno.b2b2c.ui.menu;

import android.support.design.widget.TabLayout;

public interface OnTabSelectedListener {
    //点击tab
    void onTabSelected(TabLayout.Tab tab);

}
