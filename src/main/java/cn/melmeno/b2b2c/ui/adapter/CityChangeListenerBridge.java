/*
 * Adapts the OnCityItemClickListener interface to a CityChangeAdapter, passing each region and
 * index straight to whatever city listener the adapter holds when called, and doing nothing if it
 * holds none.
 */
package cn.melmeno.b2b2c.ui.adapter;

import cn.melmeno.b2b2c.model.bean.Region;

class CityChangeListenerBridge implements OnCityItemClickListener
{

    CityChangeListenerBridge(CityChangeAdapter citychangeadapter)
    {
        adapter = citychangeadapter;
    }

    public void onClickCityItem(Region region, int i)
    {
        if(adapter.mOnClickCityItemListener != null)
            adapter.mOnClickCityItemListener.onClickCityItem(region, i);
    }

    final CityChangeAdapter adapter;
}
