/*
 * Holder for the hot-city row. Besides the inherited city-name lookup, it finds the RecyclerView
 * that CityChangeAdapter fills with a nested grid on each bind.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.melmeno.b2b2c.R;

public class CityChangeHotViewHolder extends CityChangeLocalViewHolder {

    @SuppressWarnings("unused")
    final CityChangeAdapter adapter;
    public RecyclerView rv;

    public CityChangeHotViewHolder(CityChangeAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;

        rv = (RecyclerView) itemView.findViewById(R.id.rv);
    }
}
