/*
 * Runs a barcode-scanning screen. The camera preview opens once its surface exists, and a handler
 * built around the camera drives decoding. Decoded text comes back through handleDecode to be
 * shown, opened as a link or returned to the caller. Camera setup starts from onResume when a
 * surface already exists, or from surfaceCreated otherwise, with hasSurface choosing the path;
 * onPause tears down the handler and camera and onResume builds new ones. A second path picks an
 * image from storage, resolves it to a file path, decodes it off the UI thread with
 * DecodeImageRunnable and hands the text back to the UI thread.
 */
package cn.melmeno.zxing.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.melmeno.zxing.LayoutResources;
import cn.melmeno.zxing.ResourceIds;
import cn.melmeno.zxing.StringResources;
import cn.melmeno.zxing.camera.CameraManager;
import cn.melmeno.zxing.capture.BitmapLuminanceSource;
import cn.melmeno.zxing.capture.CaptureActivityHandler;
import cn.melmeno.zxing.capture.FinishListener;
import cn.melmeno.zxing.capture.InactivityTimer;
import cn.melmeno.zxing.capture.PathUtils;
import cn.melmeno.zxing.control.AmbientLightManager;
import cn.melmeno.zxing.control.BeepManager;
import cn.melmeno.zxing.view.ViewfinderView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;

public class CaptureActivity extends Activity implements SurfaceHolder.Callback,
		View.OnClickListener {

	/**
	 * Created in initCamera and set back to null in onResume and onPause, so it is null whenever
	 * the camera is not running; getHandler can therefore return null.
	 */
	private CaptureActivityHandler decodeHandler;
	private ViewfinderView viewfinderView;
	/**
	 * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
	 * the camera at once and waiting for the surface callback.
	 */
	private boolean hasSurface;
	/**
	 * decodeFormats, decodeHints and characterSet are never set to anything but null in this
	 * class, so the handler is always built with null for all three.
	 */
	private Collection<BarcodeFormat> decodeFormats;
	private Map<DecodeHintType, ?> decodeHints;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private BeepManager beepManager;
	private AmbientLightManager ambientLightManager;
	private CameraManager cameraManager;
	/**
	 * Package-private so DecodeImageRunnable can read it from its worker thread; onActivityResult
	 * sets it before that thread starts.
	 */
	String imagePath;
	private Bitmap scannedBitmap;
	/**
	 * Intent extra key under which a link containing qrcode_verify is returned to the calling
	 * activity.
	 */
	public static final String RESULT_EXTRA = "qr_msg_result";
	/**
	 * Last torch state requested through toggleTorch.
	 */
	boolean torchOn = false;
	/**
	 * Holds a result that arrived while no handler existed, until deliverResult can send it.
	 */
	private Result lastResult;
	/**
	 * Request code that ties the image picker's answer to the branch in onActivityResult.
	 */
	private static final int REQUEST_IMAGE = 234;

	/**
	 * With no handler, the result is only stored. With a handler, a non-null argument replaces the
	 * stored result, the stored one is sent as decode_succeeded, and the slot is cleared. For
	 * example, a result stored while decodeHandler was null is sent by the deliverResult(null,
	 * null) call at the end of initCamera.
	 */
	private void deliverResult(Bitmap barcode, Result rawResult) {
		if (this.decodeHandler == null) {
			this.lastResult = rawResult;
		} else {
			if (rawResult != null) {
				this.lastResult = rawResult;
			}
			if (this.lastResult != null) {
				Message message = Message.obtain(this.decodeHandler,
						ResourceIds.decode_succeeded, this.lastResult);
				this.decodeHandler.sendMessage(message);
			}
			this.lastResult = null;
		}

	};

	/**
	 * Opens the camera on the given surface only if it is not already open, creates the handler if
	 * this resume has none, then flushes any pending result. An IOException or RuntimeException
	 * from opening shows the error dialog instead; a null holder does nothing.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		if (surfaceHolder == null)
			return;

		if (!cameraManager.isOpen()) {
			try {
				cameraManager.open(surfaceHolder);
				if (decodeHandler == null) {
					decodeHandler = new CaptureActivityHandler(this, decodeFormats, decodeHints,
							characterSet, cameraManager);
				}
				deliverResult(null, null);
			} catch (IOException ioe) {
				showErrorDialog();
				return;
			} catch (RuntimeException e) {

				showErrorDialog();
				return;
			}
		}
	}

	final void handleDecodedText(String url) {
		if (url == null || "".equals(url)) {
			Toast.makeText(CaptureActivity.this,
					getString(StringResources.unable_to_identify),
					Toast.LENGTH_SHORT).show();
		} else if (url.indexOf("http://") != -1 || url.indexOf("https://") != -1) {
			// A link containing qrcode_verify goes back to the caller as RESULT_OK with the text
			// under RESULT_EXTRA, and onBackPressed then closes the screen.
			if (url.contains("qrcode_verify")) {
				Intent intent = new Intent();
				intent.putExtra(RESULT_EXTRA, url);
				CaptureActivity.this.setResult(Activity.RESULT_OK, intent);;
                CaptureActivity.this.onBackPressed();
				
			} else {
				// Other links ask before opening. The cancel button calls dialog.cancel(), which
				// fires RestartOnCancelListener, so declining restarts the camera; the open button
				// does not cancel the dialog.
				AlertDialog.Builder builder = new AlertDialog.Builder(
						CaptureActivity.this);
				builder.setTitle(getString(StringResources.zx_tip));
				builder.setMessage(getString(StringResources.is_open_link) + url);
				builder.setPositiveButton(
						getString(StringResources.choose_browser_open),
						new OpenLinkClickListener(CaptureActivity.this, url));
				builder.setNegativeButton(StringResources.zx_cancel,
						new CancelClickListener(CaptureActivity.this));
				builder.setOnCancelListener(new RestartOnCancelListener(
						CaptureActivity.this));
				builder.show();
			}
		  } else {
			   Toast.makeText(this, url, Toast.LENGTH_SHORT).show();
		  }
	}

	// Text that fits ISO-8859-1 is re-read as GB2312; on a conversion error the result is empty.
	final String fixEncoding(String str) {
		String result = "";
		try {
			// Plain ASCII text also passes canEncode, so it too takes the GB2312 path.
			if (Charset.forName("ISO-8859-1").newEncoder().canEncode(str)) {
				result = new String(str.getBytes("ISO-8859-1"), "GB2312");
				Log.i("1234      ISO8859-1", result);
			} else {
				result = str;
				Log.i("1234      stringExtra", result);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	private void bindClickListeners() {
		findViewById(ResourceIds.iv_scanner_back).setOnClickListener(this);
		findViewById(ResourceIds.iv_scanner_photo).setOnClickListener(this);
		findViewById(ResourceIds.iv_scanner_light).setOnClickListener(this);
	}

	/**
	 * Builds only the parts that live for the whole activity; the CameraManager is made in
	 * onResume instead, because onPause closes it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


		setContentView(LayoutResources.activity_capture);
		bindClickListeners();
		hasSurface = false;

		inactivityTimer = new InactivityTimer(this);
		beepManager = new BeepManager(this);
		ambientLightManager = new AmbientLightManager(this);
	}

	/**
	 * Both the OK button and cancelling the dialog go to a FinishListener, so either way out of
	 * the dialog runs that listener.
	 */
	private void showErrorDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(StringResources.zx_warn));
		builder.setMessage(getString(StringResources.zx_error));
		builder.setPositiveButton(getString(StringResources.zx_ok), new FinishListener(this));
		builder.setOnCancelListener(new FinishListener(this));
		builder.show();
	}

	/**
	 * Rebuilds camera state on each resume. If the surface is already present, it opens the camera
	 * now; otherwise it registers this class as the surface callback, and surfaceCreated opens the
	 * camera later.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		cameraManager = new CameraManager(getApplication());

		viewfinderView = (ViewfinderView) findViewById(ResourceIds.vf_scanner_viewfinder_view);
		viewfinderView.setCameraManager(cameraManager);

		// Cleared so that initCamera creates a new handler for the new CameraManager.
		decodeHandler = null;
		showViewfinder();

		SurfaceView scanPreview = (SurfaceView) findViewById(ResourceIds.sv_scanner_preview_view);
		SurfaceHolder surfaceHolder = scanPreview.getHolder();
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.setKeepScreenOn(true);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			surfaceHolder.addCallback(this);
		}
		beepManager.prepare();
		ambientLightManager.start(cameraManager);
		inactivityTimer.onResume();
		// These resets run after initCamera may already have passed the fields to the handler;
		// both are null either way.
		decodeFormats = null;
		characterSet = null;
	}

	/**
	 * Quits the handler before closing the camera, so the handler is shut down before the camera
	 * it was given is closed. The surface callback is removed only when no surface exists; with a
	 * surface, it stays registered and surfaceDestroyed later clears hasSurface.
	 */
	@Override
	protected void onPause() {
		if (decodeHandler != null) {
			decodeHandler.quit();
			decodeHandler = null;
		}
		inactivityTimer.onPause();
		ambientLightManager.stop();
		cameraManager.close();
		if (!hasSurface) {
			SurfaceView scanPreview = (SurfaceView) findViewById(ResourceIds.sv_scanner_preview_view);
			SurfaceHolder surfaceHolder = scanPreview.getHolder();
			surfaceHolder.removeCallback(this);
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		viewfinderView.release();
		super.onDestroy();
	}

	/**
	 * Returning true for the camera key consumes it, so the default handling for that key does not
	 * run; other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_CAMERA:
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case ResourceIds.iv_scanner_back:
			onBackPressed();
			break;
		case ResourceIds.iv_scanner_photo:
			openImagePicker();
			break;
		case ResourceIds.iv_scanner_light:
			toggleTorch();
			break;
		default:
			break;
		}
	}

	private void toggleTorch() {
		if (torchOn) {
			torchOn = false;
			cameraManager.setTorch(false);
		} else {
			torchOn = true;
			cameraManager.setTorch(true);
		}
	}

	/**
	 * ACTION_OPEN_DOCUMENT exists from API 19, so older devices use ACTION_GET_CONTENT; the
	 * InlinedApi suppression covers that constant. The pick returns to onActivityResult under
	 * REQUEST_IMAGE.
	 */
	@SuppressLint("InlinedApi")
	private void openImagePicker() {
		Intent intent = new Intent();
		if (Build.VERSION.SDK_INT < 19) {
			intent.setAction(Intent.ACTION_GET_CONTENT);
		} else {
			intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
		}
		intent.setType("image/*");
		startActivityForResult(
				Intent.createChooser(intent,
						getString(StringResources.choose_qrimg)),
				REQUEST_IMAGE);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	/**
	 * The hasSurface check keeps a repeated creation callback from opening the camera twice.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	/**
	 * Clearing the flag makes the next onResume wait for a new surface instead of opening the
	 * camera at once.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	/**
	 * Returns null for an empty path, an unreadable image, or an image with no QR code found. The
	 * image is first measured, then decoded with a sample size of its height divided by 200. A
	 * 1000-pixel-tall image gives 5, and a 150-pixel-tall one gives 0, which is raised to 1. The
	 * decoded bitmap is also kept in scannedBitmap.
	 */
	protected Result decodeImagePath(String imagePath) {
		if (TextUtils.isEmpty(imagePath)) {
			return null;
		}
		Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
		hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

		BitmapFactory.Options options = new BitmapFactory.Options();
		// With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without building
		// pixels and returns null, and the second decode overwrites that.
		options.inJustDecodeBounds = true;
		scannedBitmap = BitmapFactory.decodeFile(imagePath, options);
		options.inJustDecodeBounds = false;
		int sampleSize = (int) (options.outHeight / (float) 200);
		if (sampleSize <= 0) {
			sampleSize = 1;
		}
		options.inSampleSize = sampleSize;
		scannedBitmap = BitmapFactory.decodeFile(imagePath, options);
		if (scannedBitmap == null) {
			return null;
		}
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bitmapToYuv(scannedBitmap),
				scannedBitmap.getWidth(), scannedBitmap.getHeight(), 0, 0,
				scannedBitmap.getWidth(), scannedBitmap.getHeight(), false);
		BinaryBitmap yuvBitmap = new BinaryBitmap(new HybridBinarizer(
				source));
		MultiFormatReader reader = new MultiFormatReader();
		// This first pass only logs the content; the result comes from the second reader.
		try {
			Log.i("123content",
					reader.decode(yuvBitmap).getText());
		} catch (NotFoundException e) {
			e.printStackTrace();
		}
		BitmapLuminanceSource bitmapSource = new BitmapLuminanceSource(scannedBitmap);
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
				bitmapSource));
		// Only this QR-only reader's result is returned. Its hints ask for UTF-8 text, and any of
		// its three decode exceptions leads to null.
		QRCodeReader qrReader = new QRCodeReader();
		try {
			return qrReader.decode(bitmap, hints);
		} catch (NotFoundException e) {
			e.printStackTrace();
		} catch (ChecksumException e) {
			e.printStackTrace();
		} catch (FormatException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();
	}

	private void showViewfinder() {
		this.viewfinderView.setVisibility(View.VISIBLE);
	}

	// Only the luminance plane is written; the chroma values are computed but not stored.
	public byte[] bitmapToYuv(Bitmap bmp) {
		final int inputWidth = bmp.getWidth();
		final int inputHeight = bmp.getHeight();
		int[] argb = new int[inputWidth * inputHeight];

		bmp.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight);

		final int outputWidth = inputWidth;
		final int outputHeight = inputHeight;
		byte[] yuv = new byte[outputWidth * outputHeight * 3 / 2];

		for (int j = 0; j < outputHeight; j++) {
			for (int i = 0; i < outputWidth; i++) {
				int rgb = argb[j * outputWidth + i];

				int r = (rgb & 0x00ff0000) >> 16;
				int g = (rgb & 0x0000ff00) >> 8;
				int b = (rgb & 0x000000ff);
				int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
				int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
				int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
				y = y < 16 ? 16 : (y > 255 ? 255 : y);
				yuv[j * outputWidth + i] = (byte) y;
			}
		}
		return yuv;
	}

	public Handler getHandler() {
		return decodeHandler;
	}

	public CameraManager getCameraManager() {
		return cameraManager;
	}

	/**
	 * Posts restart_preview after the delay only when a handler exists; the viewfinder is shown
	 * either way.
	 */
	public void restartPreviewAfter(long delayMS) {
		if (decodeHandler != null) {
			decodeHandler.sendEmptyMessageDelayed(
					ResourceIds.restart_preview, delayMS);
		}
		showViewfinder();
	}

	/**
	 * Handles only a successful image pick. The file path comes from the media DATA column,
	 * falling back to PathUtils when that is null, and the cursor is closed in finally even if the
	 * lookup throws. Decoding then runs on a new thread, because it reads and scans the whole
	 * image.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_IMAGE:
				String[] proj = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(data.getData(), proj, null,
						null, null);
				try {
					if (cursor != null && cursor.moveToFirst()) {
						int columnIndex = cursor
								.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						imagePath = cursor.getString(columnIndex);
						if (imagePath == null) {
							Uri uri = data.getData();
							imagePath = PathUtils.getPath(getApplicationContext(),
									uri);
							Log.i("123path  Utils", String.valueOf(imagePath));
						}
						Log.i("123path", String.valueOf(imagePath));
					}
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}
				// The thread starts even if the cursor was null or empty. imagePath then keeps its
				// previous value, and a null path makes decodeImagePath return null, which shows
				// image_error.
				new Thread(new DecodeImageRunnable(this)).start();
				break;
			}
		}
	}

	/**
	 * Records activity with the inactivity timer and beeps, then routes the result's text through
	 * handleDecodedText.
	 */
	public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
		inactivityTimer.onActivity();
		beepManager.playBeep();
		String url = rawResult.getText();
		handleDecodedText(url);
	}

}
