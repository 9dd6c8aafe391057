/*
 * Stand-in for AMap's com.amap.api.maps.LocationSource (not the vendor's code): what feeds the
 * map's "my location". The map activates it when my-location is enabled and the map is resumed,
 * and deactivates it when disabled or paused.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
