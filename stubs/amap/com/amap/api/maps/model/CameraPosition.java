/*
 * Stand-in for AMap's com.amap.api.maps.model.CameraPosition (not the vendor's code): where the
 * map looks and how near.
 */
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
