/*
 * Stand-in for AMap's com.amap.api.services.route.BusPath (not the vendor's code): one direct bus
 * along the straight line at 20 km/h, with no walking.
 */
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class BusPath extends Path {
    private final List<BusStep> steps;

    BusPath(LatLonPoint from, LatLonPoint to) {
        super(from, to, 20000f / 3600f);
        steps = Collections.singletonList(new BusStep(Collections.singletonList(
                new RouteBusLineItem(line()))));
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    public float getBusDistance() {
        return getDistance();
    }

    /**
     * Always 0 in this stub, unlike AMap, whose BusPath reports the walking distance of the
     * planned transit route.
     */
    public float getWalkDistance() {
        return 0f;
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel source) {
            return new BusPath(readPoint(source), readPoint(source));
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
