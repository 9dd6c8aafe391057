package cn.melmeno.zxing.capture;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Ends the activity: on the button of the camera error dialog, on cancelling that dialog, and when
 * run (the inactivity timer).
 */
public final class FinishListener implements DialogInterface.OnClickListener,
		DialogInterface.OnCancelListener, Runnable {

	private final Activity activityToFinish;

	public FinishListener(Activity activityToFinish) {
		this.activityToFinish = activityToFinish;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {
		run();
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		run();
	}

	@Override
	public void run() {
		activityToFinish.finish();
	}
}
