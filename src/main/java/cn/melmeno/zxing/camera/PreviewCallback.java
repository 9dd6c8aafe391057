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

	void setHandler(Handler previewHandler, int previewMessage) {
		this.previewHandler = previewHandler;
		this.previewMessage = previewMessage;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Handler handler = previewHandler;
		if (handler != null) {
			Camera.Size size = camera.getParameters().getPreviewSize();
			Message message = handler.obtainMessage(previewMessage, size.width, size.height, data);
			message.sendToTarget();
			previewHandler = null;
		}
	}
}
