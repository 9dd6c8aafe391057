/*
 * Stand-in for AMap's com.amap.api.location.AMapLocationListener (not the vendor's code).
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
