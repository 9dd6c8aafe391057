/*
 * Stand-in for AMap's com.amap.api.services.route.DrivePath (not the vendor's code): a drive along
 * the straight line at 40 km/h, in one step.
 */
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

public class DrivePath extends Path {
    private final List<DriveStep> steps;

    DrivePath(LatLonPoint from, LatLonPoint to) {
        super(from, to, 40000f / 3600f);
        steps = Collections.singletonList(new DriveStep(line()));
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public static final Creator<DrivePath> CREATOR = new Creator<DrivePath>() {
        @Override
        public DrivePath createFromParcel(Parcel source) {
            return new DrivePath(readPoint(source), readPoint(source));
        }

        @Override
        public DrivePath[] newArray(int size) {
            return new DrivePath[size];
        }
    };
}
