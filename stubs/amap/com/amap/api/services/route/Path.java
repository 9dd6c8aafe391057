/*
 * Stand-in for AMap's com.amap.api.services.route.Path (not the vendor's code). The stand-in route
 * server plans every path as the straight line between its two points: the distance is the
 * great-circle distance in metres and the duration that distance at the mode's speed, in seconds.
 * A path is parcelled as its two points and planned again from them.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public abstract class Path implements Parcelable {

    private final LatLonPoint from;
    private final LatLonPoint to;
    private final float distance;
    private final long duration;

    Path(LatLonPoint from, LatLonPoint to, float metresPerSecond) {
        this.from = from;
        this.to = to;
        distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                new LatLng(to.getLatitude(), to.getLongitude()));
        duration = Math.round(distance / metresPerSecond);
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    /** The straight line of this path: its two points. */
    List<LatLonPoint> line() {
        List<LatLonPoint> line = new ArrayList<>();
        line.add(from);
        line.add(to);
        return line;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        from.writeToParcel(dest, flags);
        to.writeToParcel(dest, flags);
    }

    static LatLonPoint readPoint(Parcel source) {
        return LatLonPoint.CREATOR.createFromParcel(source);
    }
}
