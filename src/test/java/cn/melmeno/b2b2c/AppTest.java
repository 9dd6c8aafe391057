package cn.melmeno.b2b2c;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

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
        // the device has its storage card in
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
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
}
