/*
 * Stand-in for AMap's com.amap.api.location.AMapLocationClient, the location device (not the
 * vendor's code).
 *
 * Setting: the static field POSITION. startLocation() reports, once and asynchronously on the
 * caller's looper, a copy of POSITION (error code 0), or, while POSITION is null, a failure with
 * error code AMapLocation.ERROR_NO_POSITION. A test or the start sets it, for example:
 *   AMapLocation p = new AMapLocation("stand-in");
 *   p.setLatitude(30.2741); p.setLongitude(120.1551);
 *   p.setCity("杭州市"); p.setCityCode("0571"); p.setAddress("浙江省杭州市西湖区");
 *   AMapLocationClient.POSITION = p;
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** The position the device reports; null means it has no fix. */
    public static volatile AMapLocation POSITION;

    private final Handler handler;
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };

    public AMapLocationClient(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    private AMapLocation currentFix() {
        AMapLocation position = POSITION;
        if (position != null) {
            AMapLocation fix = new AMapLocation(position);
            fix.setErrorCode(0);
            fix.setTime(System.currentTimeMillis());
            return fix;
        }
        AMapLocation failure = new AMapLocation("stand-in");
        failure.setErrorCode(AMapLocation.ERROR_NO_POSITION);
        failure.setErrorInfo("没有设置定位位置");
        return failure;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** The stand-in reports the same way whatever the options. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
