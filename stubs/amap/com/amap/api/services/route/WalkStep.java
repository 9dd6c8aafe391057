/*
 * Stand-in for AMap's com.amap.api.services.route.WalkStep (not the vendor's code): one leg of a
 * walk path; the straight-line planner knows no road names, so the road is empty.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkStep {
    private final List<LatLonPoint> polyline;

    WalkStep(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public String getRoad() {
        return "";
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
