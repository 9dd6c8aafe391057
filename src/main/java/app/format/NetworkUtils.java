/*
 * Reports whether a network is active and gives a text label for the current connection, read from
 * ConnectivityManager's active NetworkInfo. getNetworkType first asks getConnectionKind for a
 * coarse kind (wifi, wap, mobile or 0); only for mobile does it ask getMobileNetworkCode, which
 * maps TelephonyManager's radio type to a private generation code. Those codes are then turned
 * into label strings. Each call queries the system services again, and nothing is cached.
 */
package app.format;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 说明：网络工具类
 */
public final class NetworkUtils {
    /**
     * The public label strings are returned as they are by getNetworkType, so callers should
     * compare against these constants.
     */
    public static final String NETWORK_WIFI = "wife";
    public static final String NETWORK_4G = "4G";
    public static final String NETWORK_NONE = "no";

    /**
     * Wifi network type.
     */
    public static final int NETWORK_TYPE_WIFI = 1;
    /**
     * Wap network type.
     */
    public static final int NETWORK_TYPE_WAP = 2;

    /**
     * Mobile network type.
     */
    public static final int NETWORK_TYPE_MOBILE = 3;
    /**
     * Private codes used only to pass a generation from getMobileNetworkCode to the switch in
     * getNetworkType.
     */
    private static final int TYPE_2G_CODE = 1;
    private static final int TYPE_3G_CODE = 16;
    private static final int TYPE_4G_CODE = 256;
    private static final int TYPE_UNKNOWN_CODE = 4096;
    private static final int TYPE_NONE_CODE = 65536;
    private static final String WAP_LABEL = "wap";
    private static final String LABEL_2G = "2G";
    private static final String LABEL_3G = "3G";
    private static final String LABEL_UNKNOWN = "unknown";
    private static final String LABEL_NONE = "none";

    private NetworkUtils() {
    }



    /**
     * 判断是否有网络连接
     *
     * @param context 上下文
     * @return t 表示有网络，f 表示无网络
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that is still connecting counts as available.
        if (info == null || !info.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }


    public static String getNetworkType(Context c) {
        // A kind of 0, meaning no active network, a type that is neither wifi nor mobile, or
        // mobile with empty extra info, matches no case and falls through to NETWORK_NONE.
        switch (getConnectionKind(c)) {
            case NETWORK_TYPE_WIFI:
                //wifi
                return NETWORK_WIFI;
            case NETWORK_TYPE_WAP:
                //wap
                return WAP_LABEL;
            case NETWORK_TYPE_MOBILE:
                /**
                 * mobile network
                 */
                switch (getMobileNetworkCode(c)) {
                    case TYPE_2G_CODE:
                        //2G
                        return LABEL_2G;
                    case TYPE_3G_CODE:
                        //3G
                        return LABEL_3G;
                    case TYPE_4G_CODE:
                        //4G
                        return NETWORK_4G;
                    case TYPE_UNKNOWN_CODE:
                        //unknown
                        return LABEL_UNKNOWN;
                    case TYPE_NONE_CODE:
                        //none
                        return LABEL_NONE;
                }
                return null;
        }
        return NETWORK_NONE;
    }

    /**
     * Get network type code.
     *
     * @param context Context
     * @return network type code
     */
    private static int getMobileNetworkCode(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // An active network that reports itself unavailable gives the none code, which becomes the
        // "none" label.
        if (networkInfo != null && networkInfo.isAvailable()) {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // LTE maps to 4G, the UMTS, HSPA, EVDO and eHRPD families to 3G, and GPRS, EDGE, iDEN,
            // CDMA and 1xRTT to 2G; any other radio type, including unlisted ones, is unknown.
            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return TYPE_4G_CODE;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return TYPE_3G_CODE;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return TYPE_2G_CODE;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                default:
                    return TYPE_UNKNOWN_CODE;
            }
        }
        return TYPE_NONE_CODE;
    }

    private static int getConnectionKind(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            int networkType = networkInfo.getType();
            /**
             * WIFI network
             */
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_TYPE_WIFI;
            }
            /**
             * Mobile network: "cmnet" is treated as mobile, anything else as WAP
             */
            if (networkType == ConnectivityManager.TYPE_MOBILE) {
                // Extra info is compared case-insensitively, so "CMNET" counts as mobile and any
                // other non-empty value counts as WAP.
                String extraInfo = networkInfo.getExtraInfo();
                if (!TextUtils.isEmpty(extraInfo)) {
                    return extraInfo.equalsIgnoreCase("cmnet") ? NETWORK_TYPE_MOBILE : NETWORK_TYPE_WAP;
                }
            }
        }
        // When a mobile connection has empty extra info, it also ends here, so it is labelled as
        // no network.
        return 0;
    }
}
