/*
 * Stand-in for AMap's geocode server, com.amap.api.services.geocoder.GeocodeSearch (not the
 * vendor's code).
 *
 * Setting: the static map PLACES, address -> point. A query matches every entry whose address is
 * contained in the queried address (spaces ignored); the answer, code 0 with those matches (none
 * when nothing matches), reaches the listener later on the caller's looper. For example:
 *   GeocodeSearch.PLACES.put("杭州市西湖区文三路100号", new LatLonPoint(30.2797, 120.1385));
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }

    /** The addresses the stand-in geocoder knows. */
    public static final Map<String, LatLonPoint> PLACES = new ConcurrentHashMap<>();

    private final Handler handler;
    OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String name = query.locationName == null ? "" : query.locationName.replace(" ", "");
        List<GeocodeAddress> matches = new ArrayList<>();
        for (Map.Entry<String, LatLonPoint> place : PLACES.entrySet()) {
            if (name.contains(place.getKey().replace(" ", ""))) {
                matches.add(new GeocodeAddress(place.getValue()));
            }
        }
        handler.post(new GeocodeAnswer(this, new GeocodeResult(matches)));
    }
}
