/*
 * Stand-in for AMap's com.amap.api.location.AMapLocation (not the vendor's code): a position fix
 * with the city and address it lies in, or a failure (error code not 0).
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** Error code of a failed fix: the stand-in device has no position set. */
    public static final int ERROR_NO_POSITION = 12;

    private int errorCode;
    private String errorInfo = "success";
    private String city;
    private String cityCode;
    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(AMapLocation other) {
        super(other);
        errorCode = other.errorCode;
        errorInfo = other.errorInfo;
        city = other.city;
        cityCode = other.cityCode;
        address = other.address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
