/*
 * Click listener for one row of a CityAdapter that sends the row's Region and its unshifted
 * position to the adapter's city listener, read at click time, and skips the call while that
 * listener is null.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.Region;

class CityClickListener implements View.OnClickListener {
    final CityAdapter adapter;
    final Region region;
    final int position;

    CityClickListener(CityAdapter cityadapter, Region region1, int pos)
    {
        adapter = cityadapter;
        region = region1;
        position = pos;
    }

    public void onClick(View view)
    {
        if(adapter.mOnClickCityItemListener != null)
            adapter.mOnClickCityItemListener.onClickCityItem(region, position);
    }
}
