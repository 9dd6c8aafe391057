/*
 * Base holder for city rows: keeps the owning adapter and finds tv_city_name, which the
 * located-city row and each hot-grid cell bind directly and the other holders inherit.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class CityChangeLocalViewHolder extends RecyclerView.ViewHolder {

    @SuppressWarnings("unused")
    final CityChangeAdapter adapter;
    public TextView tvCityName;

    public CityChangeLocalViewHolder(CityChangeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        tvCityName = (TextView) itemView.findViewById(R.id.tv_city_name);
    }
}
