/*
 * Owns the thread that decodes frames. The constructor merges the base hints, the wanted formats
 * and the character set into one hint map. run() then builds a DecodeHandler with that map on the
 * thread's own looper, and getHandler() lets other threads wait until that handler exists.
 */
package cn.melmeno.zxing.capture;

import android.os.Handler;
import android.os.Looper;

import cn.melmeno.zxing.activity.CaptureActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The thread that decodes preview frames, with its own looper and DecodeHandler. Without formats
 * the reader tries all it knows.
 */
final class DecodeThread extends Thread {

	private final CaptureActivity activity;
	private final Map<DecodeHintType, Object> hints;
	/**
	 * Counted down once run() has created the handler; getHandler waits on it, so a caller that
	 * asks right after start() gets the handler and not null, unless it is interrupted.
	 */
	private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
	private Handler handler;

	DecodeThread(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
			Map<DecodeHintType, ?> baseHints, String characterSet) {
		this.activity = activity;
		hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		if (baseHints != null) {
			hints.putAll(baseHints);
		}
		// An empty collection is treated like null, so no POSSIBLE_FORMATS hint is added.
		if (decodeFormats != null && !decodeFormats.isEmpty()) {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		}
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
	}

	Handler getHandler() {
		try {
			handlerInitLatch.await();
		} catch (InterruptedException e) {
			// 继续返回当前的 handler
		}
		return handler;
	}

	@Override
	public void run() {
		// prepare must come before the handler is built so that the handler binds to this thread's
		// looper; loop() then blocks until quit.
		Looper.prepare();
		handler = new DecodeHandler(activity, hints);
		handlerInitLatch.countDown();
		Looper.loop();
	}
}
