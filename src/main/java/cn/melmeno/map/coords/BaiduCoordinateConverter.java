/*
 * Converts a latitude/longitude pair between two offset coordinate systems. encrypt applies a
 * small sine/cosine perturbation to radius and angle, then adds a fixed shift. decrypt removes the
 * shift first, then the perturbation.
 */
package cn.melmeno.map.coords;

import com.amap.api.services.core.LatLonPoint;

public class BaiduCoordinateConverter {
    public static LatLonPoint encrypt(double lat, double lng) {
        double x = lng;
        double y = lat;
        // Longitude is x and latitude is y. The result is built with latitude first.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double tempLon = z * Math.cos(theta) + 0.0065;
        double tempLat = z * Math.sin(theta) + 0.006;
        return new LatLonPoint(tempLat, tempLon);
    }

    public static LatLonPoint decrypt(double lat, double lng) {
        // The shift is undone before the perturbation, the reverse of encrypt's order.
        double tempX = lng - 0.0065;
        double tempY = lat - 0.006;
        double z = Math.sqrt(tempX * tempX + tempY * tempY) - 0.00002 * Math.sin(tempY * x_pi);
        double theta = Math.atan2(tempY, tempX) - 0.000003 * Math.cos(tempX * x_pi);
        double y = z * Math.sin(theta);
        double x = z * Math.cos(theta);
        return new LatLonPoint(y, x);
    }

    private static final double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

}
