/*
 * Stand-in for AMap's com.amap.api.maps.model.Polyline (not the vendor's code): a line kept by the
 * map stand-in.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final AMap owner;
    private final List<LatLng> points;
    private final int color;

    public Polyline(AMap owner, List<LatLng> points, int color) {
        this.owner = owner;
        this.points = new ArrayList<>(points);
        this.color = color;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public void remove() {
        owner.removePolyline(this);
    }
}
