/*
 * Runs MainActivity without a user and with one. Back key handling has three steps. From another
 * tab, back returns to tab 0. The first back on tab 0 toasts exit_app and sets isBack. A second
 * back within two seconds must finish the activity and reach System.exit, which the test catches
 * through a SecurityManager. isBack is cleared after 2100 ms. The main_intent_filter broadcast
 * with refresh_in_cart sums the user's cart quantities into the badge. Connectivity broadcasts
 * switch NSApplication.isNetworkConnected and the not_network view.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The main screen's tabs and back key, its cart badge and user info, connectivity. */
public class MainShellTest extends AppTest {
    @Test
    public void tabsCarryTheTitlesAndBackReturnsHomeThenLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost host = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
        // The five main_tags strings name the tabs; each must have a tab spec, and the first must
        // be selected at start.
        String[] titles = main.getResources().getStringArray(R.array.main_tags);
        assertEquals(5, titles.length);
        for (String title : titles) {
            assertNotNull(shadowOf(host).getSpecByTag(title));
        }
        assertEquals(titles[0], host.getCurrentTabTag());

        host.setCurrentTab(4);
        main.onBackPressed();
        assertEquals(0, host.getCurrentTab());
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Saved so the finally block restores it for the tests that follow.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every permission check, so the only thing this manager blocks is an exit.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
            fail("a second back within two seconds leaves");
        } catch (SecurityException expected) {
            // The exception shows that exit was reached, and finishing must already have been
            // requested by then.
            assertTrue(main.isFinishing());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void backAfterTwoSecondsAsksAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertTrue(main.isBack);
        // Idling 2100 ms, just past the two-second window, runs the delayed reset of isBack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(main.isBack);
    }

    @Test
    public void loggedInUserGetsCartBadgeAndMemberInfo() throws Exception {
        login(2, "test");
        // Two cart rows for user 2 with quantities 2 and 3 must give a badge of 5 once the refresh
        // broadcast is handled.
        for (int quantity : new int[]{2, 3}) {
            Map<String, Object> line = new HashMap<>();
            line.put("user_id", 2);
            line.put("quantity", quantity);
            server.store.table("cart").add(line);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NSApplication app = (NSApplication) main.getApplication();
        waitFor(() -> app.getUserInfo() != null);
        assertEquals("test", app.getUserInfo().getUser_name());

        main.sendBroadcast(new Intent("main_intent_filter").putExtra("main_extra", "refresh_in_cart"));
        waitFor(() -> main.mBadgeCart.isShowBadge());
        assertEquals("5", main.mBadgeCart.getBadgeViewHelper().getBadgeText());
    }

    @Test
    public void guestHasNoCartBadge() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.sendBroadcast(new Intent("main_intent_filter").putExtra("main_extra", "refresh_in_cart"));
        // Idles the looper so the broadcast is handled before the badge is checked; without a user
        // no badge may show and getUserInfo stays null.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.mBadgeCart.isShowBadge());
        assertEquals(null, ((NSApplication) main.getApplication()).getUserInfo());
    }

    @Test
    public void goingOfflineShowsToastAndReloadViewAndBackOnlineReloads() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so connectivity can be restored later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A disconnected Wi-Fi network replaces it, and CONNECTIVITY_ACTION is sent so the app
        // reads the new state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.not_network), ShadowToast.getTextOfLatestToast());
        assertFalse(NSApplication.isNetworkConnected);
        // After a full pause, stop, start and resume cycle while offline, the not_network view
        // must be visible.
        controller.pause().stop().start().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.not_network).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NSApplication.isNetworkConnected);
        // Tapping reload once online again must hide not_network and show home_sv_refresh.
        main.findViewById(R.id.tv_reload).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.not_network).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_sv_refresh).getVisibility());
    }
}
