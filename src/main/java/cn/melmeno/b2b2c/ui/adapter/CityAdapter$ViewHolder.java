/*
 * Holds the city name TextView of one row, looked up once from the item layout, together with a
 * reference to the adapter that created it.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class CityAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public TextView tvCityName;
    final CityAdapter adapter;

    public CityAdapter$ViewHolder(CityAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        tvCityName = (TextView) itemView.findViewById(R.id.tv_city_name);
    }
}
