package cn.melmeno.b2b2c.ui.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The seller centre, reached from the mine tab. */
public class SellerCentreTest extends AppTest {
    static SellerActivity centre() throws Exception {
        MainActivity main = mainTab(4);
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

    /** The list measured and laid out, so that each of its rows has a view holder. */
    public static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    /** The list once it holds n items, laid out. */
    public static RecyclerView laidOut(RecyclerView rv, int n) throws Exception {
        waitFor(() -> rv.getAdapter().getItemCount() == n);
        return laidOut(rv);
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
