/*
 * Receives a city choice; depending on the caller, the position is the raw row position, shifted
 * down by two, or fixed at 0.
 */
package cn.melmeno.b2b2c.ui.adapter;

import cn.melmeno.b2b2c.model.bean.Region;

public interface OnCityItemClickListener
{
    void onClickCityItem(Region region, final int position);
}
