/*
 * Click listener for one city row that reports the row's Region and its unchanged position to the
 * city listener held by the CityChangeAdapter.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.Region;

class CityChangeClickListener implements View.OnClickListener
{

    public void onClick(View view)
    {
        // Nothing happens if the adapter has no city listener at the moment of the click.
        if(adapter.mOnClickCityItemListener != null)
            adapter.mOnClickCityItemListener.onClickCityItem(region, position);
    }

    final CityChangeAdapter adapter;
    final Region region;
    final int position;

    CityChangeClickListener(CityChangeAdapter citychangeadapter, Region region1, int pos)
    {
        adapter = citychangeadapter;
        region = region1;
        position = pos;
    }
}
