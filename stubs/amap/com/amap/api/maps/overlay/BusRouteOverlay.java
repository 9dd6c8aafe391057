/*
 * Stand-in for AMap's com.amap.api.maps.overlay.BusRouteOverlay (not the vendor's code): a bus
 * path on the map stand-in, each bus line in orange.
 */
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import java.util.ArrayList;
import java.util.List;

public class BusRouteOverlay extends RouteOverlay {
    private final BusPath path;

    public BusRouteOverlay(Context context, AMap map, BusPath path, LatLonPoint start,
            LatLonPoint end) {
        super(context, map, start, end, 0xFFFB8C00);
        this.path = path;
    }

    @Override
    List<List<LatLonPoint>> lines() {
        List<List<LatLonPoint>> lines = new ArrayList<>();
        for (BusStep step : path.getSteps()) {
            for (RouteBusLineItem line : step.getBusLines()) {
                lines.add(line.getPolyline());
            }
        }
        return lines;
    }
}
