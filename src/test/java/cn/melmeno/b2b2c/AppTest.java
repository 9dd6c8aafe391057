package cn.melmeno.b2b2c;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    }

    /** Runs the main looper until condition holds, for up to ten seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
