package cn.melmeno.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Owns the camera for the scanner: opens it on the preview surface, starts and stops the preview,
 * hands single preview frames to the decoder and switches the torch. The scan frame is a centred
 * square, 5/8 of the shorter side of the screen, and of the preview frame when decoding.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

	private static final int MIN_FRAME = 240;
	private static final int MAX_FRAME = 1200;

	private final Context context;
	private final PreviewCallback previewCallback;
	private Camera camera;
	private boolean previewing;
	private Rect framingRect;

	public CameraManager(Context context) {
		this.context = context;
		this.previewCallback = new PreviewCallback();
	}

	public synchronized boolean isOpen() {
		return camera != null;
	}

	/**
	 * Opens the back camera, shows its preview on holder in portrait and picks continuous focus
	 * when the camera has it.
	 */
	public synchronized void open(SurfaceHolder holder) throws IOException {
		Camera theCamera = camera;
		if (theCamera == null) {
			theCamera = Camera.open();
			if (theCamera == null) {
				throw new IOException("no camera");
			}
			camera = theCamera;
		}
		Camera.Parameters parameters = theCamera.getParameters();
		List<String> focusModes = parameters.getSupportedFocusModes();
		if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			theCamera.setParameters(parameters);
		}
		Camera.Size previewSize = parameters.getPreviewSize();
		previewCallback.setPreviewSize(previewSize.width, previewSize.height);
		theCamera.setDisplayOrientation(90);
		theCamera.setPreviewDisplay(holder);
	}

	public synchronized void close() {
		if (camera != null) {
			camera.release();
			camera = null;
			previewing = false;
			framingRect = null;
		}
	}

	public synchronized void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public synchronized void stopPreview() {
		if (camera != null && previewing) {
			camera.stopPreview();
			previewCallback.setHandler(null, 0);
			previewing = false;
		}
	}

	/** Switches the flash light on or off, when the camera has one. */
	public synchronized void setTorch(boolean on) {
		if (camera == null) {
			return;
		}
		Camera.Parameters parameters = camera.getParameters();
		List<String> flashModes = parameters.getSupportedFlashModes();
		String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
		if (flashModes != null && flashModes.contains(mode)) {
			parameters.setFlashMode(mode);
			camera.setParameters(parameters);
		}
	}

	/**
	 * The next preview frame goes to handler as a message with what = message, arg1/arg2 = the
	 * frame's width and height and obj = its data.
	 */
	public synchronized void requestPreviewFrame(Handler handler, int message) {
		if (camera != null && previewing) {
			previewCallback.setHandler(handler, message);
			camera.setOneShotPreviewCallback(previewCallback);
		}
	}

	/** The scan frame on screen, in pixels of the screen. */
	public synchronized Rect getFramingRect() {
		if (framingRect == null) {
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			int side = Math.max(MIN_FRAME, Math.min(MAX_FRAME,
					Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8));
			int left = (metrics.widthPixels - side) / 2;
			int top = (metrics.heightPixels - side) / 2;
			framingRect = new Rect(left, top, left + side, top + side);
		}
		return framingRect;
	}

	/** The luminance of the scan frame's part of a preview frame. */
	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
		int side = Math.min(width, height) * 5 / 8;
		return new PlanarYUVLuminanceSource(data, width, height, (width - side) / 2,
				(height - side) / 2, side, side, false);
	}
}
