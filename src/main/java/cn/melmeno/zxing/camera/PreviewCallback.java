package cn.melmeno.zxing.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Passes one preview frame to the handler that asked for it, then forgets the handler.
 */
@SuppressWarnings("deprecation")
final class PreviewCallback implements Camera.PreviewCallback {

	private Handler previewHandler;
	private int previewMessage;
	private int previewWidth;
	private int previewHeight;

	/** The camera's preview size; fixed once the camera is open. */
	void setPreviewSize(int width, int height) {
		this.previewWidth = width;
		this.previewHeight = height;
	}

	void setHandler(Handler previewHandler, int previewMessage) {
		this.previewHandler = previewHandler;
		this.previewMessage = previewMessage;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Handler handler = previewHandler;
		if (handler != null) {
			Message message = handler.obtainMessage(previewMessage, previewWidth, previewHeight, data);
			message.sendToTarget();
			previewHandler = null;
		}
	}
}
