package cn.melmeno.zxing.capture;

import android.os.Handler;
import android.os.Message;

import cn.melmeno.zxing.ResourceIds;
import cn.melmeno.zxing.activity.CaptureActivity;
import cn.melmeno.zxing.camera.CameraManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import java.util.Collection;
import java.util.Map;

/**
 * The scanner's main-thread state machine: it starts the preview and the decode thread, asks for
 * one preview frame at a time until a frame decodes, then hands the result to the activity.
 * restart_preview starts asking again; quit stops the preview and the decode thread.
 */
public final class CaptureActivityHandler extends Handler {

	private static final int PREVIEW = 0;
	private static final int SUCCESS = 1;
	private static final int DONE = 2;

	private final CaptureActivity activity;
	private final DecodeThread decodeThread;
	private final CameraManager cameraManager;
	private int state;

	public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
			Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
		this.activity = activity;
		this.cameraManager = cameraManager;
		decodeThread = new DecodeThread(activity, decodeFormats, baseHints, characterSet);
		decodeThread.start();
		state = SUCCESS;
		cameraManager.startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == ResourceIds.restart_preview) {
			restartPreviewAndDecode();
		} else if (message.what == ResourceIds.decode_succeeded) {
			state = SUCCESS;
			activity.handleDecode((Result) message.obj, null, 1.0f);
		} else if (message.what == ResourceIds.decode_failed) {
			// 本帧没有识别出来，继续取下一帧
			state = PREVIEW;
			cameraManager.requestPreviewFrame(decodeThread.getHandler(), ResourceIds.decode);
		}
	}

	public void quit() {
		state = DONE;
		cameraManager.stopPreview();
		Message.obtain(decodeThread.getHandler(), ResourceIds.quit).sendToTarget();
		try {
			decodeThread.join(500L);
		} catch (InterruptedException e) {
			// 不再等待解码线程
		}
		removeMessages(ResourceIds.decode_succeeded);
		removeMessages(ResourceIds.decode_failed);
	}

	private void restartPreviewAndDecode() {
		if (state == SUCCESS) {
			state = PREVIEW;
			cameraManager.requestPreviewFrame(decodeThread.getHandler(), ResourceIds.decode);
			activity.drawViewfinder();
		}
	}
}
