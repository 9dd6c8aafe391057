/*
 * Restarts scanning when a dialog is cancelled, by calling the activity's onPause and then
 * onResume directly, which rebuilds the camera and handler.
 */
package cn.melmeno.zxing.activity;

import android.content.DialogInterface;

class RestartOnCancelListener implements DialogInterface.OnCancelListener {

	final CaptureActivity activity;

	RestartOnCancelListener(CaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {
		activity.onPause();
		activity.onResume();
	}
}
