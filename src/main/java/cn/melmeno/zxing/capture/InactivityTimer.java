package cn.melmeno.zxing.capture;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Ends the scanner after five minutes without a scan while it is in front, so it does not keep the
 * camera and the screen on for nothing.
 */
public final class InactivityTimer {

	private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final FinishListener finisher;

	public InactivityTimer(Activity activity) {
		finisher = new FinishListener(activity);
		onActivity();
	}

	/** Starts the five minutes again. */
	public synchronized void onActivity() {
		handler.removeCallbacks(finisher);
		handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
	}

	public synchronized void onPause() {
		handler.removeCallbacks(finisher);
	}

	public synchronized void onResume() {
		onActivity();
	}

	public void shutdown() {
		handler.removeCallbacks(finisher);
	}
}
