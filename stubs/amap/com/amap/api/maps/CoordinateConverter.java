/*
 * Stand-in for AMap's com.amap.api.maps.CoordinateConverter (not the vendor's code): turns a point
 * of another coordinate system into AMap's (GCJ-02). BAIDU (BD-09) is undone by delegating to
 * cn.melmeno.map.coords.BaiduCoordinateConverter.decrypt.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import cn.melmeno.map.coords.BaiduCoordinateConverter;

public class CoordinateConverter {

    public enum CoordType {
        BAIDU
    }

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
        LatLonPoint p = BaiduCoordinateConverter.decrypt(source.latitude, source.longitude);
        return new LatLng(p.getLatitude(), p.getLongitude());
    }
}
