/*
 * Callback that receives the Region a user picked from an area list.
 */
package cn.melmeno.b2b2c.ui.menu;

import cn.melmeno.b2b2c.model.bean.Region;

public interface OnAreaClickListener {
    //点击地区
    void onAreaClick(Region region);
}
