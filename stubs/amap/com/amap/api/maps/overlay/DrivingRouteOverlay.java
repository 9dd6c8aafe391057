/*
 * Stand-in for AMap's com.amap.api.maps.overlay.DrivingRouteOverlay (not the vendor's code): a
 * drive path on the map stand-in, in blue.
 */
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlay extends RouteOverlay {
    private final DrivePath path;

    public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start,
            LatLonPoint end) {
        super(context, map, start, end, 0xFF1E88E5);
        this.path = path;
    }

    @Override
    List<List<LatLonPoint>> lines() {
        List<List<LatLonPoint>> lines = new ArrayList<>();
        for (DriveStep step : path.getSteps()) {
            lines.add(step.getPolyline());
        }
        return lines;
    }
}
