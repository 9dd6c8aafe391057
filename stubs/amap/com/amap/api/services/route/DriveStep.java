/*
 * Stand-in for AMap's com.amap.api.services.route.DriveStep (not the vendor's code): one leg of a
 * drive path; the straight-line planner knows no road names, so the road is empty.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep {
    private final String road;
    private final List<LatLonPoint> polyline;

    DriveStep(String road, List<LatLonPoint> polyline) {
        this.road = road;
        this.polyline = polyline;
    }

    public String getRoad() {
        return road;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
