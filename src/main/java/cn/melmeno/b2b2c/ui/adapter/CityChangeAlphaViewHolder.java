/*
 * Holder for one row of the alphabetical city list. On top of the inherited tv_city_name lookup,
 * it finds the letter header container and the header's text.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class CityChangeAlphaViewHolder extends CityChangeLocalViewHolder {

    @SuppressWarnings("unused")
    final CityChangeAdapter adapter;
    public View llAlpha;
    public TextView tvAlpha;

    public CityChangeAlphaViewHolder(CityChangeAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;

        llAlpha = itemView.findViewById(R.id.ll_alpha);
        tvAlpha = (TextView) itemView.findViewById(R.id.tv_alpha);
    }
}
