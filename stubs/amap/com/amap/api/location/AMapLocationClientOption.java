/*
 * Stand-in for AMap's com.amap.api.location.AMapLocationClientOption (not the vendor's code): the
 * client's settings. The stand-in device reports once per start, so they change nothing.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }
}
