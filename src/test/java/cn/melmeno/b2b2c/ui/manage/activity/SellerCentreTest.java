package cn.melmeno.b2b2c.ui.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 77: the seller centre, reached from the mine tab. */
public class SellerCentreTest extends AppTest {
    static MainActivity mine() {
        NSApplication.commonPrefs.edit().putBoolean("first_entry", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    static SellerActivity centre() throws Exception {
        MainActivity main = mine();
        View seller = main.findViewById(R.id.mine_seller);
        waitFor(() -> seller.getVisibility() == View.VISIBLE);
        seller.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        SellerActivity centre = Robolectric.buildActivity(SellerActivity.class, next).setup().get();
        waitFor(() -> centre.storeInfo != null);
        return centre;
    }

    /** The seller centre of the logged-in user, its store loaded. */
    public static SellerActivity seller() throws Exception {
        SellerActivity centre = Robolectric.buildActivity(SellerActivity.class).setup().get();
        waitFor(() -> centre.storeInfo != null);
        return centre;
    }

    /** Clicks view id on from and builds the screen that click started. */
    public static <T extends android.app.Activity> T open(android.app.Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return next(from, type);
    }

    public static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown dialog fragment of that type. */
    public static <T> T dialog(android.support.v4.app.FragmentActivity a, Class<T> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Hands the started screen's answer back as that screen would: result code and data. */
    public static void answer(android.app.Activity from, int code, Intent data) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(started, code, data);
    }

    /** The picker's answer: n small image files. */
    public static Intent images(int n) throws java.io.IOException {
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        for (int i = 0; i < n; i++) {
            java.io.File f = java.io.File.createTempFile("pick", ".jpg");
            java.nio.file.Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) i});
            paths.add(f.getPath());
        }
        return new Intent().putStringArrayListExtra("select_result", paths);
    }

    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sellerSeesStoreNameAndEveryEntry() throws Exception {
        login(3, "seller");
        SellerActivity centre = centre();
        assertEquals("优品生活馆", ((TextView) centre.findViewById(R.id.seller_tv_store_name)).getText().toString());
        for (int id : new int[]{R.id.goods_manage, R.id.group_manage, R.id.brand_manage, R.id.order_manage,
                R.id.verify_psw_consumption, R.id.event_manage}) {
            assertEquals(View.VISIBLE, centre.findViewById(id).getVisibility());
        }
        centre.findViewById(R.id.goods_manage).performClick();
        Intent goods = shadowOf(centre).getNextStartedActivity();
        assertEquals(true, goods.getBooleanExtra("is_seller", false));
    }
}
