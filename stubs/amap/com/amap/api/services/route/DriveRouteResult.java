/*
 * Stand-in for AMap's com.amap.api.services.route.DriveRouteResult (not the vendor's code): the
 * paths the stand-in route server planned.
 */
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult {
    private final List<DrivePath> paths;

    DriveRouteResult(List<DrivePath> paths) {
        this.paths = paths;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
