package cn.melmeno.zxing.activity;

/**
 * Hands the text decoded from a picked image to the activity on the main thread, where its toast
 * and dialog can be shown.
 */
class DecodedTextRunnable implements Runnable {

	final CaptureActivity activity;
	final String url;

	DecodedTextRunnable(CaptureActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void run() {
		activity.handleDecodedText(url);
	}
}
