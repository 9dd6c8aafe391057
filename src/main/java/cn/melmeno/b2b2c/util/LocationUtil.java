/*
 * Wraps an AMap location client that reports to this object, which passes each fix on to one
 * listener set from outside. startLocation builds the client in high-accuracy mode with a
 * 10-second interval, and stopLocation destroys it.
 */
package cn.melmeno.b2b2c.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationUtil implements AMapLocationListener {
    private final Context context;
    private AMapLocationClient client;
    private AMapLocationListener listener;

    public LocationUtil(Context context) {
        this.context = context;
    }

    /**
     * Each call creates a new client and overwrites the field, so stopLocation can only destroy
     * the latest one.
     */
    public void startLocation() {
        client = new AMapLocationClient(context);

        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        option.setInterval(10000);

        //设置监听
        client.setLocationListener(this);
        //设置定位参数
        client.setLocationOption(option);
        //启动定位
        client.startLocation();
    }

    public void setExternalListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing if startLocation was never called.
     */
    public void stopLocation() {
        if (client != null) {
            //销毁定位客户端。
            client.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that arrive before setExternalListener is called are dropped here.
        if (listener != null) {
            listener.onLocationChanged(aMapLocation);
        }
    }
}
