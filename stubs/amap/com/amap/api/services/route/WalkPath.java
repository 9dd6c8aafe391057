/*
 * Stand-in for AMap's com.amap.api.services.route.WalkPath (not the vendor's code): a walk along
 * the straight line at 5 km/h, in one step.
 */
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class WalkPath extends Path {
    private final List<WalkStep> steps;

    WalkPath(LatLonPoint from, LatLonPoint to) {
        super(from, to, 5000f / 3600f);
        steps = Collections.singletonList(new WalkStep(line()));
    }

    public List<WalkStep> getSteps() {
        return steps;
    }

    public static final Creator<WalkPath> CREATOR = new Creator<WalkPath>() {
        @Override
        public WalkPath createFromParcel(Parcel source) {
            return new WalkPath(readPoint(source), readPoint(source));
        }

        @Override
        public WalkPath[] newArray(int size) {
            return new WalkPath[size];
        }
    };
}
