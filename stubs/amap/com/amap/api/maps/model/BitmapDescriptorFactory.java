/*
 * Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptorFactory (not the vendor's code).
 */
package com.amap.api.maps.model;

import android.graphics.Color;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;

    private BitmapDescriptorFactory() {
    }

    /** A plain marker in the colour of the given hue (0 to 360). */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(Color.HSVToColor(new float[]{hue, 1f, 0.9f}));
    }
}
