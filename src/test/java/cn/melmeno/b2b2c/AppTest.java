package cn.melmeno.b2b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTabHost;
import androidx.test.platform.app.InstrumentationRegistry;

import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.ui.activity.MainActivity;

import com.amap.api.location.AMapLocationClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import shopserver.ShopServer;

/**
 * Base of the app's tests: the shop server stand-in runs (seeded afresh for each test) before
 * ApiUrls is first read, and waitFor runs the main looper until the app's HTTP replies are in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start();
        server.reset();
        reachable(true);
        // the device has its storage card in
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // no location fix unless the test reports one
        AMapLocationClient.POSITION = null;
    }

    /** With false, the URLs the app builds from then on lead to no server, as with the network down. */
    protected void reachable(boolean on) {
        ApiUrls.baseUrl = on ? server.url() : "http://127.0.0.1:1/";
    }

    /** Logs userId in as LoginResponseCallback does: the infoPrefs keys and a server session. */
    protected void login(int userId, String userName) {
        RuntimeEnvironment.getApplication().getSharedPreferences("info", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true)
                .putInt("user_id", userId)
                .putString("session_id", server.openSession(userId))
                .putString("user_name", userName)
                .commit();
    }

    /** Runs the main looper, its clock moving on, until condition holds, for up to twenty seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen on tab (0 home ... 4 mine). */
    protected static MainActivity mainTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Android's part when intent starts the screen running again: the manifest's singleTask brings
     * the running one back with the new intent (onPause, onNewIntent, onResume) in place of a new one.
     */
    protected static <T extends Activity> T startedAgain(Intent intent, T running) throws PackageManager.NameNotFoundException {
        assertEquals(running.getComponentName(), intent.getComponent());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, running.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(running);
        host.callActivityOnNewIntent(running, intent);
        host.callActivityOnResume(running);
        shadowOf(Looper.getMainLooper()).idle();
        return running;
    }

    /** The picker's answer: n small image files. */
    protected static Intent images(int n) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("pick", ".jpg");
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) i});
            paths.add(f.getPath());
        }
        return new Intent().putStringArrayListExtra("select_result", paths);
    }

    /** Clicks view on a and picks a local photo in the dialog it shows: the crop writes a small PNG into the file the screen names. */
    protected static void cropPhoto(Activity a, int view) throws IOException {
        a.findViewById(view).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri output = pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(output.getPath()));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, null);
    }
}
