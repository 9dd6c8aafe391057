/*
 * Stand-in for AMap's com.amap.api.services.route.RouteBusLineItem (not the vendor's code): a bus
 * line taken in a bus step: the straight-line planner's one direct line, always named
 * "直达线(起点--终点)" ("line(first stop--last stop)").
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteBusLineItem {
    private final List<LatLonPoint> polyline;

    RouteBusLineItem(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public String getBusLineName() {
        return "直达线(起点--终点)";
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
