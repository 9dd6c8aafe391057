/*
 * Click listener that reports a Region to the CityChangeAdapter's city listener with its stored
 * position shifted down by two.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.Region;

class CityChangeOffsetClickListener implements View.OnClickListener
{

    public void onClick(View view)
    {
        // A row built with position 5 makes the listener receive 3; positions 0 and 1 would give
        // negative values.
        if(adapter.mOnClickCityItemListener != null)
            adapter.mOnClickCityItemListener.onClickCityItem(region, position - 2);
    }

    final CityChangeAdapter adapter;
    final Region region;
    final int position;

    CityChangeOffsetClickListener(CityChangeAdapter citychangeadapter, Region region1, int pos)
    {
        adapter = citychangeadapter;
        region = region1;
        position = pos;
    }
}
