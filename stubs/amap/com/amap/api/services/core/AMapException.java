/*
 * Stand-in for AMap's com.amap.api.services.core.AMapException (not the vendor's code): a search
 * service error with its message.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
