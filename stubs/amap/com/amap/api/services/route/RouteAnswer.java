/*
 * Part of the AMap route server stand-in (not the vendor's code): hands one planned result to the
 * search's listener with result code 0.
 */
package com.amap.api.services.route;

class RouteAnswer implements Runnable {
    final RouteSearch search;
    final Object result;

    RouteAnswer(RouteSearch search, Object result) {
        this.search = search;
        this.result = result;
    }

    @Override
    public void run() {
        RouteSearch.OnRouteSearchListener listener = search.listener;
        if (listener == null) {
            return;
        }
        if (result instanceof BusRouteResult) {
            listener.onBusRouteSearched((BusRouteResult) result, 0);
        } else if (result instanceof DriveRouteResult) {
            listener.onDriveRouteSearched((DriveRouteResult) result, 0);
        } else {
            listener.onWalkRouteSearched((WalkRouteResult) result, 0);
        }
    }
}
