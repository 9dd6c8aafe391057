/*
 * Part of the AMap geocode server stand-in (not the vendor's code): hands one answer to the
 * search's listener with result code 0.
 */
package com.amap.api.services.geocoder;

class GeocodeAnswer implements Runnable {
    final GeocodeSearch search;
    final GeocodeResult result;

    GeocodeAnswer(GeocodeSearch search, GeocodeResult result) {
        this.search = search;
        this.result = result;
    }

    @Override
    public void run() {
        if (search.listener != null) {
            search.listener.onGeocodeSearched(result, 0);
        }
    }
}
