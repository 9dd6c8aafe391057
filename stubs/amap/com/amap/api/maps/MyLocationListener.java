/*
 * Part of the AMap map stand-in (not the vendor's code): hands the positions a LocationSource
 * reports to the map, which keeps the latest as "my location".
 */
package com.amap.api.maps;

import android.location.Location;

class MyLocationListener implements LocationSource.OnLocationChangedListener {
    final AMap map;

    MyLocationListener(AMap map) {
        this.map = map;
    }

    @Override
    public void onLocationChanged(Location location) {
        map.setMyLocation(location);
    }
}
