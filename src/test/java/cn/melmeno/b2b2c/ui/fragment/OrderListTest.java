/*
 * Tests OrderActivity's order lists against the test server, logged in as user 2 before each test.
 * orders builds the activity at a status tab and waits for a settled list. row finds an order's
 * row by its number, and both are static so other test classes reuse them. Tests press row
 * buttons, answer a confirm or password dialog, and then check the order's status or flags in
 * server.store.
 */
package cn.melmeno.b2b2c.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.activity.MainActivity;
import cn.melmeno.b2b2c.ui.activity.OrderActivity;
import cn.melmeno.b2b2c.ui.activity.OrderDetailActivity;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My orders by status, their actions and the order detail. */
public class OrderListTest extends AppTest {
    @Before
    public void logIn() {
        // Runs before each test, so every list shown belongs to user 2.
        login(2, "test");
    }

    /** My orders opened at a status tab (as the mine tab's order entries open it): its logistics (0) or offline (1) list, loaded. */
    public static OrderFragment orders(int tab, int page) throws Exception {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("tab_position", tab)).setup().get();
        // page picks which of the activity's fragments is returned, by its index in the fragment
        // manager's list.
        OrderFragment list = (OrderFragment) activity.getSupportFragmentManager().getFragments().get(page);
        // the first load shows no loading view (its views don't exist yet): wait for its rows, or the empty or network view
        waitFor(() -> list.loadView.getVisibility() != View.VISIBLE && (list.orderAdapter.getItemCount() > 0
                || list.emptyView.getVisibility() == View.VISIBLE || list.networkView.getVisibility() == View.VISIBLE));
        return list;
    }

    /** The row of the order with this number. */
    public static View row(OrderFragment list, String sn) {
        // Only rows the RecyclerView currently has as children are searched, so an order not laid
        // out is not found.
        RecyclerView rv = (RecyclerView) list.getView().findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (sn.equals(((TextView) rv.getChildAt(i).findViewById(R.id.tv_order_sn)).getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        // null when no row matches; callers that need the row to exist use assertNotNull.
        return null;
    }

    private long status(int orderId) {
        // Reads through Number so any stored numeric type works; as a long it compares with int
        // literals through assertEquals(long, long).
        return ((Number) server.store.find("orders", "order_id", orderId).get("status")).longValue();
    }

    /** Taps OK in the confirm dialog the list shows. */
    private static void confirmDialog(OrderFragment list) {
        // Idles the looper so the dialog fragment's commit has run before it is looked up under
        // the empty tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((BaseDialog) list.getFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.dialog_ok).performClick();
    }

    @Test
    public void mineTabOpensTheStatusTabsWithTheServersOrders() throws Exception {
        MainActivity main = mainTab(4);
        // The mine tab's wait-for-receipt entry must ask for tab 3; the test checks the intent and
        // then opens the list itself through orders.
        main.findViewById(R.id.mine_wait_sign_in).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(3, intent.getIntExtra("tab_position", 0));
        OrderFragment shipped = orders(3, 0);
        TabLayout states = shipped.getView().findViewById(R.id.tab_layout);
        assertEquals("待收货", states.getTabAt(states.getSelectedTabPosition()).getText().toString());
        assertEquals(1, shipped.orders.size());
        assertNotNull(row(shipped, "2017050100002"));
        // The offline list is page 1 of the activity opened at tab 0.
        OrderFragment offline = orders(0, 1);
        assertEquals(1, offline.orders.size());
        assertNotNull(row(offline, "2017050100005"));
    }

    @Test
    public void cancelAndDeleteChangeTheOrderOnTheServer() throws Exception {
        OrderFragment pending = orders(1, 0);
        // On tab 1, bt_random2 of order 3 cancels it: after confirming, the list empties and the
        // server's status for order 3 is 0.
        row(pending, "2017050100003").findViewById(R.id.bt_random2).performClick();
        confirmDialog(pending);
        waitFor(() -> pending.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, status(3));
        OrderFragment finished = orders(5, 0);
        // On tab 5 the same button removes order 1 from the buyer's view: the list drops to one
        // order and buyer_drop becomes 1.
        row(finished, "2017050100001").findViewById(R.id.bt_random2).performClick();
        confirmDialog(finished);
        waitFor(() -> finished.orders.size() == 1);
        assertEquals(1L, ((Number) server.store.find("orders", "order_id", 1).get("buyer_drop")).longValue());
    }

    /**
     * Depth-first search for the first EditText in a view tree, returning null if there is none,
     * so the password dialog's field is found without an id.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The instanceof test in the loop condition ends the loop at once for a leaf view, before
        // any cast to ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Presses receipt on order 2017050100002, types the password into the AlertDialog that appears
     * and presses its positive button.
     */
    private void receive(OrderFragment list, String password) {
        row(list, "2017050100002").findViewById(R.id.bt_random2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void confirmReceiptNeedsThePayPassword() throws Exception {
        OrderFragment list = orders(3, 0);
        receive(list, "654321");
        // A wrong password leaves the order at status 30; the right one moves it to 40.
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(30, status(2));
        receive(list, "123456");
        // Either a null list or the empty view means the only shipped order has left the list.
        waitFor(() -> list.orders == null || list.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(40, status(2));
    }

    @Test
    public void detailOfAnOfflineOrderShowsItsConsumptionCodeQr() throws Exception {
        OrderFragment offline = orders(0, 1);
        row(offline, "2017050100005").performClick();
        // The detail screen is built from the intent the row click started.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(offline.getActivity()).getNextStartedActivity()).setup().get();
        assertEquals("2017050100005", ((TextView) detail.findViewById(R.id.order_sn)).getText().toString());
        assertEquals("优品生活馆", ((TextView) detail.findViewById(R.id.store_name)).getText().toString());
        RecyclerView goods = (RecyclerView) detail.findViewById(R.id.rv);
        waitFor(() -> goods.getChildCount() == 1);
        assertEquals("83621740", ((TextView) goods.getChildAt(0).findViewById(R.id.od_tv_c_pwd)).getText().toString());
        goods.getChildAt(0).findViewById(R.id.iv_qr).performClick();
        // The QR icon's dialog is committed through the fragment manager, so the looper is idled
        // before looking it up; its image is set later, hence the wait for a drawable.
        shadowOf(Looper.getMainLooper()).idle();
        BaseDialog qr = (BaseDialog) detail.getSupportFragmentManager().findFragmentByTag("");
        waitFor(() -> ((ImageView) qr.getView().findViewById(R.id.iv_qr)).getDrawable() != null);
    }
}
