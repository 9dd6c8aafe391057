/*
 * Runs on the decode thread and handles one preview frame per decode message, with the bytes in
 * obj and the width and height in arg1 and arg2. The camera manager turns the bytes into a
 * luminance source, which is binarized with HybridBinarizer and read by a single reused
 * MultiFormatReader. The outcome goes to the activity's handler as decode_succeeded carrying the
 * Result, or as decode_failed; quit stops this thread's looper.
 */
package cn.melmeno.zxing.capture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.melmeno.zxing.ResourceIds;
import cn.melmeno.zxing.activity.CaptureActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * Decodes the preview frames sent to the decode thread and reports decode_succeeded (with the
 * Result) or decode_failed to the activity's handler; quit ends the thread.
 */
final class DecodeHandler extends Handler {

	private final CaptureActivity activity;
	private final MultiFormatReader multiFormatReader;

	DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
		this.activity = activity;
		// One reader serves the thread's whole life, and its hints are set only once, here;
		// decodeWithState below uses them on every frame.
		multiFormatReader = new MultiFormatReader();
		multiFormatReader.setHints(hints);
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == ResourceIds.decode) {
			decode((byte[]) message.obj, message.arg1, message.arg2);
		} else if (message.what == ResourceIds.quit) {
			// This ends Looper.loop() in DecodeThread.run, so the decode thread finishes;
			// CaptureActivityHandler.quit waits for that with join.
			Looper.myLooper().quit();
		}
	}

	private void decode(byte[] data, int width, int height) {
		Result rawResult = null;
		PlanarYUVLuminanceSource source = activity.getCameraManager().buildLuminanceSource(data,
				width, height);
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
		try {
			rawResult = multiFormatReader.decodeWithState(bitmap);
		} catch (ReaderException re) {
			// 本帧没有码
		} finally {
			// reset runs whether or not a code was found, so no per-frame state carries over into
			// the next frame.
			multiFormatReader.reset();
		}
		Handler handler = activity.getHandler();
		// If the activity has no handler, this frame's outcome is dropped and nothing is sent
		// back.
		if (handler != null) {
			if (rawResult != null) {
				Message.obtain(handler, ResourceIds.decode_succeeded, rawResult).sendToTarget();
			} else {
				Message.obtain(handler, ResourceIds.decode_failed).sendToTarget();
			}
		}
	}
}
