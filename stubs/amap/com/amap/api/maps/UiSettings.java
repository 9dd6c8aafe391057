/*
 * Stand-in for AMap's com.amap.api.maps.UiSettings (not the vendor's code): which controls the map
 * shows; the plain map stand-in shows none, so they change nothing.
 */
package com.amap.api.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
