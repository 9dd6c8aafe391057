/*
 * Stand-in for AMap's com.amap.api.maps.MapView (not the vendor's code): a plain view that draws
 * what its AMap keeps, with no tiles: lines, markers (the title of a marker whose info window is
 * shown) and "my location" as a blue dot, around the camera target. A tap on a marker goes to the
 * map's OnMarkerClickListener.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends View {

    private static final float MARKER_RADIUS = 14f;

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this);
        setBackgroundColor(0xFFEFEBE3);
        setClickable(true);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The state is ignored. AMap's MapView needs this call before its map works, but the map here
     * works without it.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        map.setActive(true);
    }

    public void onPause() {
        map.setActive(false);
    }

    /**
     * The map stays usable after this call; only the location source is deactivated. AMap's
     * onDestroy releases the map itself.
     */
    public void onDestroy() {
        map.setActive(false);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Pixels per degree at the camera's zoom (256 px show the whole world at zoom 0). */
    private double scale() {
        return 256d * Math.pow(2, map.getCameraPosition().zoom) / 360d;
    }

    private float x(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        return (float) (getWidth() / 2d + (p.longitude - c.target.longitude) * scale());
    }

    /**
     * Latitude is scaled linearly here, not by AMap's Mercator projection, so north–south offsets
     * away from the target differ from the real map.
     */
    private float y(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        return (float) (getHeight() / 2d - (p.latitude - c.target.latitude) * scale());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        for (Polyline line : map.getPolylines()) {
            paint.setColor(line.getColor());
            List<LatLng> points = line.getPoints();
            for (int i = 1; i < points.size(); i++) {
                canvas.drawLine(x(points.get(i - 1)), y(points.get(i - 1)), x(points.get(i)),
                        y(points.get(i)), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(32f);
        for (Marker marker : map.getMapScreenMarkers()) {
            float mx = x(marker.getPosition());
            float my = y(marker.getPosition());
            paint.setColor(marker.getColor());
            canvas.drawCircle(mx, my, MARKER_RADIUS, paint);
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), mx + MARKER_RADIUS, my - MARKER_RADIUS, paint);
            }
        }
        Location me = map.getMyLocation();
        if (me != null) {
            paint.setColor(0xFF1E88E5);
            LatLng p = new LatLng(me.getLatitude(), me.getLongitude());
            canvas.drawCircle(x(p), y(p), MARKER_RADIUS * 0.8f, paint);
        }
    }

    /**
     * A tap counts if it lands within twice the dot's radius. The listener's answer is ignored, so
     * returning false shows no info window as AMap would. Drags neither pan nor zoom the map.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (Marker marker : map.getMapScreenMarkers()) {
                float dx = x(marker.getPosition()) - event.getX();
                float dy = y(marker.getPosition()) - event.getY();
                if (dx * dx + dy * dy <= 4 * MARKER_RADIUS * MARKER_RADIUS) {
                    map.clickMarker(marker);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
