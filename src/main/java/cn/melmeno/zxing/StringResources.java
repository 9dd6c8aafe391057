/*
 * Re-exports ten of the app's string resource ids under the same names, so the scanner code can
 * reach them through this package's class.
 */
package cn.melmeno.zxing;

import cn.melmeno.b2b2c.R;

/**
 * String resource ids of the scanner.
 */
public final class StringResources {

	/**
	 * Each field holds a resource id, not text. Pass it to getString or setText to get the string
	 * itself.
	 */
	public static final int choose_browser_open = R.string.choose_browser_open;
	public static final int choose_qrimg = R.string.choose_qrimg;
	public static final int image_error = R.string.image_error;
	public static final int is_open_link = R.string.is_open_link;
	public static final int unable_to_identify = R.string.unable_to_identify;
	public static final int zx_cancel = R.string.zx_cancel;
	public static final int zx_error = R.string.zx_error;
	public static final int zx_ok = R.string.zx_ok;
	public static final int zx_tip = R.string.zx_tip;
	public static final int zx_warn = R.string.zx_warn;

}
