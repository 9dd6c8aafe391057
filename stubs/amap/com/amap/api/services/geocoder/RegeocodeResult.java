/*
 * Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeResult (not the vendor's code): the
 * stand-in geocoder never answers reverse queries, so it holds nothing.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
