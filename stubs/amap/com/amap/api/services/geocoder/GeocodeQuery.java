/*
 * Stand-in for AMap's com.amap.api.services.geocoder.GeocodeQuery (not the vendor's code): an
 * address to look up, and the city to look in (not used by the stand-in).
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }
}
