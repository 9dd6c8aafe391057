package cn.melmeno.zxing;

import cn.melmeno.b2b2c.R;

/**
 * Layout resource ids of the scanner.
 */
public final class LayoutResources {

	public static final int activity_capture = R.layout.activity_capture;

}
