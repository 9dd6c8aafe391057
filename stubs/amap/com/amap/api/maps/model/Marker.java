/*
 * Stand-in for AMap's com.amap.api.maps.model.Marker (not the vendor's code): a marker kept by the
 * map stand-in, with its info window shown or hidden.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {

    private final AMap owner;
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(AMap owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setPosition(LatLng position) {
        options.position = position;
        owner.invalidate();
    }

    public String getTitle() {
        return options.title;
    }

    public int getColor() {
        return options.icon != null ? options.icon.getColor() : 0xFFFF0000;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        owner.invalidate();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        owner.invalidate();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        owner.removeMarker(this);
    }
}
