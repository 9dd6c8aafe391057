package cn.melmeno.zxing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.content.Intent;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.activity.MainActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Job 99: a QR code read from a gallery image or a camera frame. */
public class ScanTest extends AppTest {
    /** The gallery's media provider: every image is the file at path. */
    public static class Gallery extends ContentProvider {
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The scanner as the home tab's scan icon opens it, the camera permission granted. */
    private CaptureActivity openScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NSApplication.commonPrefs.edit().putBoolean("first_entry", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_iv_scan).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
    }

    private static BitMatrix qr(String text, int side) throws Exception {
        return text == null ? new BitMatrix(side) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
    }

    /** Picks from the gallery a PNG holding text as a QR code (none when text is null). */
    private void pickImage(CaptureActivity capture, String text) throws Exception {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        BitMatrix matrix = qr(text, 300);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        ImageIO.write(image, "png", png);
        Gallery.path = png.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        Uri uri = Uri.parse("content://media/external/images/media/1");
        capture.findViewById(R.id.iv_scanner_photo).performClick();
        shadowOf(capture).receiveResult(shadowOf(capture).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(uri));
    }

    @Test
    public void verifyLinkIsReturnedToTheCaller() throws Exception {
        CaptureActivity capture = openScanner();
        String text = server.url() + "index.php?app=qrcode_verify&order_id=5&mobile=13800138000&cpwd=83621740";
        pickImage(capture, text);
        waitFor(capture::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals(text, shadowOf(capture).getResultIntent().getStringExtra(CaptureActivity.RESULT_EXTRA));
    }

    @Test
    public void cameraFrameGoesThroughTheDecoder() throws Exception {
        CaptureActivity capture = openScanner();
        SurfaceView preview = (SurfaceView) capture.findViewById(R.id.sv_scanner_preview_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = ReflectionHelpers.getField(capture.getCameraManager(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // an NV21 frame, white, with the code in the middle of its luminance plane
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        BitMatrix matrix = qr(server.url() + "index.php?app=qrcode_verify&order_id=5", 200);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                if (matrix.get(x, y)) {
                    frame[(y + (size.height - 200) / 2) * size.width + x + (size.width - 200) / 2] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        waitFor(capture::isFinishing);
        assertEquals(server.url() + "index.php?app=qrcode_verify&order_id=5",
                shadowOf(capture).getResultIntent().getStringExtra(CaptureActivity.RESULT_EXTRA));
    }

    @Test
    public void otherLinkOffersTheBrowser() throws Exception {
        CaptureActivity capture = openScanner();
        pickImage(capture, "http://example.com/goods");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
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
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(capture.getString(R.string.image_error), ShadowToast.getTextOfLatestToast());
    }
}
