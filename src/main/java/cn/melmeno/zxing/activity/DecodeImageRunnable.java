/*
 * Decodes the image at the activity's imagePath on a worker thread. It then returns to the UI
 * thread, either to show image_error or to pass the re-encoded text to DecodedTextRunnable.
 */
package cn.melmeno.zxing.activity;

import android.widget.Toast;

import cn.melmeno.zxing.StringResources;

import com.google.zxing.Result;

class DecodeImageRunnable implements Runnable {

	final CaptureActivity activity;

	DecodeImageRunnable(CaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Result result = activity.decodeImagePath(activity.imagePath);
		if (result == null) {
			// Toast needs a Looper, so it is shown on the UI thread's Looper.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(activity.getApplicationContext(), activity.getString(StringResources.image_error), Toast.LENGTH_SHORT).show();
				}
			});
		} else {

			// result.toString() gives the Result's text, which fixEncoding may re-read as GB2312.
			String url = activity.fixEncoding(result.toString());
			activity.runOnUiThread(new DecodedTextRunnable(activity, url));
		}
	}

}
