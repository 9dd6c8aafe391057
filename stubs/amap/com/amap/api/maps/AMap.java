/*
 * Stand-in for AMap's com.amap.api.maps.AMap, the map controller (not the vendor's code). It keeps
 * the camera, the markers, the lines and "my location" that its MapView draws; nothing is fetched.
 */
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final MyLocationListener myLocationListener = new MyLocationListener(this);
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    private OnMarkerClickListener onMarkerClickListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled) {
            runLocationSource(false);
        }
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        runLocationSource(enabled);
    }

    /** Activates or deactivates the location source, if there is one. */
    private void runLocationSource(boolean on) {
        if (locationSource != null) {
            if (on) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    void setMyLocation(Location location) {
        myLocation = location;
        invalidate();
    }

    /** Resumed and paused with the MapView: an enabled location source runs only meanwhile. */
    void setActive(boolean active) {
        if (myLocationEnabled) {
            runLocationSource(active);
        }
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        invalidate();
    }

    /** Adds a line through points, drawn in color (ARGB). */
    public Polyline addPolyline(List<LatLng> points, int color) {
        Polyline polyline = new Polyline(this, points, color);
        polylines.add(polyline);
        invalidate();
        return polyline;
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    public void removePolyline(Polyline polyline) {
        polylines.remove(polyline);
        invalidate();
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
        invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Called by the MapView for a tap on a marker. */
    boolean clickMarker(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    public void invalidate() {
        view.invalidate();
    }
}
