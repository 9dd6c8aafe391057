/*
 * Exercises the QR scanner opened from the home tab's scan icon. openScanner grants the camera
 * permission and starts CaptureActivity with the intent MainActivity launches. Each test then
 * feeds it one code, either as a 300-pixel PNG picked through a faked gallery result (pickImage)
 * or as a raw NV21 preview frame. It then checks what follows: the text returned as the activity
 * result, a browser offer for other links, or a toast when the image holds no code. qr() draws
 * every code with zxing's QRCodeWriter, and a null text gives a blank image.
 */
package cn.melmeno.zxing.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.MainActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** A QR code read from a gallery image or a camera frame. */
public class ScanTest extends AppTest {
    /** A fixed text: zxing fails to read a small share of generated codes, so none depends on the server's port. */
    private static final String VERIFY_LINK = "http://shop.test/index.php?app=qrcode_verify&order_id=5";

    /** The scanner as the home tab's scan icon opens it once the camera permission is granted. */
    private CaptureActivity openScanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_iv_scan).performClick();
        // The click must first ask for exactly the camera permission.
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        // The permission is granted in the application as well as reported in the callback. The 0
        // result is PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0});
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
    }

    private static BitMatrix qr(String text, int side) throws Exception {
        // A new BitMatrix of the given side has no bits set, so a null text yields an all-white
        // square.
        return text == null ? new BitMatrix(side) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
    }

    /** Picks from the gallery a PNG holding text as a QR code (none when text is null). */
    private void pickImage(CaptureActivity capture, String text) throws Exception {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        BitMatrix matrix = qr(text, 300);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Set modules are drawn black (0) and the rest white.
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // The same cache file is overwritten on each call.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        ImageIO.write(image, "png", png);
        // the picker's provider gives the picked image's file in its _data column
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A1");
        // The fake cursor has one row and answers every column name with index 0 and every
        // getString with the PNG's path, so any lookup on this uri yields that file.
        shadowOf(capture.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndexOrThrow(String column) { return 0; }
            @Override public String getString(int column) { return png.getPath(); }
            @Override public void close() { }
        });
        capture.findViewById(R.id.iv_scanner_photo).performClick();
        // The click starts the picker. Its result is then delivered with the uri, as if the user
        // had chosen the image.
        shadowOf(capture).receiveResult(shadowOf(capture).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(uri));
    }

    @Test
    public void verifyLinkIsReturnedToTheCaller() throws Exception {
        CaptureActivity capture = openScanner();
        // Query parameters are appended to the link, and the whole text must come back unchanged
        // as RESULT_EXTRA.
        String text = VERIFY_LINK + "&mobile=13800138000&cpwd=83621740";
        pickImage(capture, text);
        // The result is read only after the activity is finishing, which it reaches after setting
        // the result.
        waitFor(capture::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals(text, shadowOf(capture).getResultIntent().getStringExtra(CaptureActivity.RESULT_EXTRA));
    }

    @Test
    public void cameraFrameGoesThroughTheDecoder() throws Exception {
        CaptureActivity capture = openScanner();
        SurfaceView preview = (SurfaceView) capture.findViewById(R.id.sv_scanner_preview_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Each registered callback is told the surface exists. After that, the test reads the
        // camera from the manager's private field camera.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = ReflectionHelpers.getField(capture.getCameraManager(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // an NV21 frame, white, with the code in the middle of its luminance plane
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        BitMatrix matrix = qr(VERIFY_LINK, 200);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                if (matrix.get(x, y)) {
                    // The row and column offsets centre the 200-pixel code. For a 640×480 preview
                    // it covers rows 140–339 and columns 220–419, so module (0,0) lands at byte
                    // 140×640+220 = 89820. Only set modules are darkened to 0.
                    frame[(y + (size.height - 200) / 2) * size.width + x + (size.width - 200) / 2] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        waitFor(capture::isFinishing);
        assertEquals(VERIFY_LINK, shadowOf(capture).getResultIntent().getStringExtra(CaptureActivity.RESULT_EXTRA));
    }

    @Test
    public void otherLinkOffersTheBrowser() throws Exception {
        CaptureActivity capture = openScanner();
        pickImage(capture, "http://example.com/goods");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing the dialog's positive button must start an ACTION_VIEW intent whose data is the
        // scanned link.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(capture).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://example.com/goods", view.getDataString());
    }

    @Test
    public void imageWithoutCodeIsNotIdentified() throws Exception {
        CaptureActivity capture = openScanner();
        pickImage(capture, null);
        // A blank image yields no code, and the scanner answers with the image_error toast.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(capture.getString(R.string.image_error), ShadowToast.getTextOfLatestToast());
    }
}
