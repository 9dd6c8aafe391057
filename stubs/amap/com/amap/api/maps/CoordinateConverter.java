/*
 * Stand-in for AMap's com.amap.api.maps.CoordinateConverter (not the vendor's code): turns a point
 * of another coordinate system into AMap's (GCJ-02). BAIDU (BD-09) is undone with the published
 * BD-09 offset formula, the same one as cn.melmeno.map.coords.CoordinateConverter2.decrypt.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CoordinateConverter {

    public enum CoordType {
        BAIDU
    }

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private LatLng source;
    private CoordType type;

    public CoordinateConverter coord(LatLng source) {
        this.source = source;
        return this;
    }

    public CoordinateConverter from(CoordType type) {
        this.type = type;
        return this;
    }

    public LatLng convert() {
        if (source == null || type != CoordType.BAIDU) {
            return source;
        }
        double x = source.longitude - 0.0065;
        double y = source.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
