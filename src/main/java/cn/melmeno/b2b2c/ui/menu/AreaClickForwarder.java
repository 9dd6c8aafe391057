/*
 * Forwards an area click to the menu's listener, which is read on each click so it can be set
 * later; with no listener the click is dropped.
 */
package cn.melmeno.b2b2c.ui.menu;

import cn.melmeno.b2b2c.model.bean.Region;

class AreaClickForwarder implements OnAreaClickListener {

    final EventAreaMenu eventAreaMenu;

    AreaClickForwarder(EventAreaMenu areaMenu) {
        eventAreaMenu = areaMenu;
    }

    @Override
    public void onAreaClick(Region region) {
        if (eventAreaMenu.areaListener != null) {
            eventAreaMenu.areaListener.onAreaClick(region);
        }
    }
}
