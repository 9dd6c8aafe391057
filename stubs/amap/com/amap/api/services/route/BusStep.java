/*
 * Stand-in for AMap's com.amap.api.services.route.BusStep (not the vendor's code): one leg of a
 * bus path and the bus lines that serve it.
 */
package com.amap.api.services.route;

import java.util.List;

public class BusStep {
    private final List<RouteBusLineItem> busLines;

    BusStep(List<RouteBusLineItem> busLines) {
        this.busLines = busLines;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }
}
