/*
 * Covers three settings actions. Clearing the cache must delete files both at the root of the
 * app's cache folder and in nested folders, then show the size as 0.0Byte. The manual upgrade
 * check must toast that the app is current until the server's version row is raised to code 4.
 * After that, an upgrade dialog must show the row's description. The about action must show the
 * version name.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Settings: clear the cache, check for an upgrade by hand, about. */
public class CentreSettingTest extends AppTest {
    private static DialogFragment dialog(SettingActivity setting, String tag) {
        return (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        // Writes 4096 bytes at the cache root and 4096 more two folders deep, so the test fails if
        // clearing removes only direct children.
        File cached = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "img.bin");
        Files.write(cached.toPath(), new byte[4096]);
        File nested = new File(cached.getParentFile(), "images/thumbs/img.bin");
        nested.getParentFile().mkdirs();
        Files.write(nested.toPath(), new byte[4096]);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_clear_cache).performClick();
        // The clearing is confirmed through the dialog tagged clean_cache before the files and the
        // size label are checked.
        CentreMessageTest.confirm(setting, "clean_cache");
        assertFalse(cached.exists());
        assertFalse(nested.exists());
        assertEquals("0.0Byte", ((TextView) setting.findViewById(R.id.tv_cache_size)).getText().toString());
    }

    @Test
    public void upgradeCheckByHand() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_upgrade).performClick();
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Raising version_code to 4 in the first version row makes the server offer a newer build,
        // so the second check opens the upgrade dialog instead of showing the toast.
        server.store.table("version").get(0).put("version_code", 4);
        server.store.table("version").get(0).put("description", "修复若干问题");
        setting.findViewById(R.id.setting_upgrade).performClick();
        waitFor(() -> dialog(setting, "upgrade") != null);
        assertEquals("修复若干问题",
                ((TextView) dialog(setting, "upgrade").getView().findViewById(R.id.dialog_content)).getText().toString());
    }

    @Test
    public void aboutShowsTheVersionName() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_about).performClick();
        // About is started from settings with a plain intent, so the next started intent is taken
        // and AboutActivity is built with it.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        assertEquals("当前版本 v2.0.2", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }
}
