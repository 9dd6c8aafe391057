/*
 * Holds the id of one raw resource as a compile-time int constant.
 */
package cn.melmeno.zxing;

public final class RawResources {

	public static final int beep = 2131099648;

}
