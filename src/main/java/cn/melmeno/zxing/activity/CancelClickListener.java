/*
 * Cancels the dialog when its button is pressed, which in turn fires the dialog's cancel listener
 * if one is set.
 */
package cn.melmeno.zxing.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final CaptureActivity activity;

	CancelClickListener(CaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
	}
}
