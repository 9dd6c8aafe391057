/*
 * Click listener that reports the adapter's localRegion, always at position 0, to its city
 * listener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.text.TextUtils;
import android.view.View;

class CityChangeLocalClickListener implements View.OnClickListener
{

    public void onClick(View view)
    {
        // The click is ignored when the stored text is null or empty, or when no listener is set.
        if(adapter.mOnClickCityItemListener != null && !TextUtils.isEmpty(text))
            adapter.mOnClickCityItemListener.onClickCityItem(adapter.localRegion, 0);
    }

    final CityChangeAdapter adapter;
    final String text;

    CityChangeLocalClickListener(CityChangeAdapter citychangeadapter, String text1)
    {
        adapter = citychangeadapter;
        text = text1;
    }
}
