/*
 * Exercises the splash screen's timed hand-off, the first-run guide, the server-driven upgrade
 * offer and the missing-permission path, stepping time with Robolectric's main looper. startSplash
 * can grant the three runtime permissions before creating the splash, and next() reads which
 * activity the splash started. The first_entry preference chooses between the guide and main. A
 * version_code raised in the server's version table makes the splash show its upgrade dialog
 * before moving on.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The splash, the first-run guide and the upgrade check. */
public class StartTest extends AppTest {
    /**
     * Granting happens before setup so the splash sees the permissions when it is created; with
     * grant false the permission dialog path is taken.
     */
    private SplashActivity startSplash(boolean grant) {
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Returns the class name of the next started activity, or null; Robolectric removes each
     * intent it returns, so a second call looks at the following start.
     */
    private static String next(SplashActivity splash) {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsGuideWhoseButtonOpensMain() {
        SplashActivity splash = startSplash(true);
        // Nothing has started at 1.9 s and the guide has started at 2.1 s, so the splash delay
        // lies between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(GuideActivity.class.getName(), next(splash));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.guide_vp)).setCurrentItem(3, false);
        // The guide is moved to page 3 without animation, and the looper is idled before the
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.guide_tv).performClick();
        // The click clears first_entry, so a later start skips the guide.
        assertFalse(NSApplication.commonPrefs.getBoolean("first_entry", true));
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartChecksVersionAndGoesToMain() throws Exception {
        // commit writes synchronously, so the splash already reads false.
        NSApplication.commonPrefs.edit().putBoolean("first_entry", false).commit();
        SplashActivity splash = startSplash(true);
        waitFor(() -> splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void newerVersionOffersUpdateThenNextTimeGoesToMain() throws Exception {
        // Raising version_code to 4 in the server's first version row brings up the dialog tagged
        // upgrade.
        server.store.table("version").get(0).put("version_code", 4);
        server.store.table("version").get(0).put("description", "修复若干问题");
        NSApplication.commonPrefs.edit().putBoolean("first_entry", false).commit();
        SplashActivity splash = startSplash(true);
        waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("upgrade") != null);
        android.support.v4.app.Fragment dialog =
                splash.getSupportFragmentManager().findFragmentByTag("upgrade");
        assertEquals("修复若干问题",
                ((TextView) dialog.getView().findViewById(R.id.dialog_content)).getText().toString());
        dialog.getView().findViewById(R.id.dialog_cancel).performClick();
        // After the dialog is cancelled, 2 s of looper time lets the splash go on to main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void updateNowDownloadsTheApkForTheInstaller() throws Exception {
        server.store.table("version").get(0).put("version_code", 4);
        NSApplication.commonPrefs.edit().putBoolean("first_entry", false).commit();
        SplashActivity splash = startSplash(true);
        waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("upgrade") != null);
        splash.getSupportFragmentManager().findFragmentByTag("upgrade").getView()
                .findViewById(R.id.dialog_ok).performClick();
        // the main screen opens at once; the installer once the download is in
        java.util.List<Intent> started = new java.util.ArrayList<>();
        // Starts are gathered in arrival order, and the wait ends once two have been seen.
        waitFor(() -> {
            Intent intent = shadowOf(splash).getNextStartedActivity();
            if (intent != null) {
                started.add(intent);
            }
            return started.size() == 2;
        });
        // The installer intent is told apart by its ACTION_VIEW action, so the other one must be
        // main.
        Intent install = Intent.ACTION_VIEW.equals(started.get(0).getAction()) ? started.get(0) : started.get(1);
        Intent main = started.get(0) == install ? started.get(1) : started.get(0);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The package-archive MIME type is the one the system installer handles.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("b2b2c.apk", install.getData().getLastPathSegment());
    }

    @Test
    public void refusedPermissionShowsThePermissionDialog() {
        SplashActivity splash = startSplash(false);
        shadowOf(Looper.getMainLooper()).idle();
        // Without the grants a dialog with an empty tag is shown, and even 3 s later no activity
        // has started.
        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag(""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(next(splash));
    }
}
