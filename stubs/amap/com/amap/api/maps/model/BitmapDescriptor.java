/*
 * Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (not the vendor's code): a marker
 * icon, here just the colour the map stand-in draws it in.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int color;

    BitmapDescriptor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
