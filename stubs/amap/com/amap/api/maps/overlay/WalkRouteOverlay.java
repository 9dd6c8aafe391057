/*
 * Stand-in for AMap's com.amap.api.maps.overlay.WalkRouteOverlay (not the vendor's code): a
 * walk path on the map stand-in, in green.
 */
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

public class WalkRouteOverlay extends RouteOverlay {
    private final WalkPath path;

    public WalkRouteOverlay(Context context, AMap map, WalkPath path, LatLonPoint start,
            LatLonPoint end) {
        super(context, map, start, end, 0xFF43A047);
        this.path = path;
    }

    @Override
    List<List<LatLonPoint>> lines() {
        List<List<LatLonPoint>> lines = new ArrayList<>();
        for (WalkStep step : path.getSteps()) {
            lines.add(step.getPolyline());
        }
        return lines;
    }
}
