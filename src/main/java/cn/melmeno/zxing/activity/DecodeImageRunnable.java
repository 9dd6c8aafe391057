package cn.melmeno.zxing.activity;

import android.os.Looper;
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
			// Toast needs a Looper on this worker thread, and loop() then keeps the thread running
			// so the toast can show.
			Looper.prepare();
			Toast.makeText(activity.getApplicationContext(), activity.getString(StringResources.image_error), Toast.LENGTH_SHORT).show();
			Looper.loop();
		} else {

			// The result's toString() text is re-read through fixEncoding before routing.
			String url = activity.fixEncoding(result.toString());
			activity.runOnUiThread(new DecodedTextRunnable(activity, url));
		}
	}

}
