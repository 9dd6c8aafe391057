/*
 * Part of the AMap stand-in (not the vendor's code): what the route overlays share. addToMap puts
 * a start marker, an end marker and the path's lines on the map stand-in, removeFromMap takes them
 * off again, zoomToSpan moves the camera so that all of it shows.
 */
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteOverlay {

    private static final float HUE_GREEN = 120f;

    protected final AMap map;
    private final LatLng start;
    private final LatLng end;
    private final int color;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> lines = new ArrayList<>();

    RouteOverlay(Context context, AMap map, LatLonPoint start, LatLonPoint end, int color) {
        this.map = map;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
        this.color = color;
    }

    static LatLng toLatLng(LatLonPoint p) {
        return new LatLng(p.getLatitude(), p.getLongitude());
    }

    /** The lines of the path, one list of points each. */
    abstract List<List<LatLonPoint>> lines();

    public void addToMap() {
        markers.add(map.addMarker(new MarkerOptions().position(start).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(HUE_GREEN))));
        markers.add(map.addMarker(new MarkerOptions().position(end).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
        for (List<LatLonPoint> line : lines()) {
            List<LatLng> points = new ArrayList<>();
            for (LatLonPoint p : line) {
                points.add(toLatLng(p));
            }
            lines.add(map.addPolyline(points, color));
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline line : lines) {
            line.remove();
        }
        markers.clear();
        lines.clear();
    }

    /** Centres the camera on the start, the end and the lines, zoomed so that they all show. */
    public void zoomToSpan() {
        double minLat = Math.min(start.latitude, end.latitude);
        double maxLat = Math.max(start.latitude, end.latitude);
        double minLng = Math.min(start.longitude, end.longitude);
        double maxLng = Math.max(start.longitude, end.longitude);
        for (List<LatLonPoint> line : lines()) {
            for (LatLonPoint p : line) {
                minLat = Math.min(minLat, p.getLatitude());
                maxLat = Math.max(maxLat, p.getLatitude());
                minLng = Math.min(minLng, p.getLongitude());
                maxLng = Math.max(maxLng, p.getLongitude());
            }
        }
        double span = Math.max(Math.max(maxLat - minLat, maxLng - minLng), 0.0001);
        // At zoom z, 256 px show 360 / 2^z degrees; fit the span into about 256 px.
        float zoom = (float) Math.max(3, Math.min(19, Math.log(360 / span) / Math.log(2)));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2), zoom));
    }
}
