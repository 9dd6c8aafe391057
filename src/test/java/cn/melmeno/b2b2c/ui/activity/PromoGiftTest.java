/*
 * Covers the points mall. The gift list loads three gifts, reorders them when another sort tab is
 * picked, and a row opens GiftDetailActivity with its goods_id. redeem walks from gift 1's detail
 * through the quantity dialog, the gift order screen and submit, then pays in points on
 * PaymentMethodActivity. The tests compare the user's points, the gift's stock and the stored
 * order with the quantity redeemed.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The points mall: the list sorted as chosen, a gift's detail, redeeming it with points. */
public class PromoGiftTest extends AppTest {
    /**
     * Reads the gift name shown in the row at that position.
     */
    private static String name(RecyclerView rv, int position) {
        return ((TextView) CentreMessageTest.row(rv, position).findViewById(R.id.item_tv_name)).getText().toString();
    }

    @Test
    public void listSortedAsChosenOpensTheDetail() throws Exception {
        GiftListActivity list = Robolectric.buildActivity(GiftListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // Three gifts load in the default order; tab 1 then reorders them, and the expected names
        // pin the new first and second rows.
        waitFor(() -> rv.getAdapter().getItemCount() == 3 && "蓝牙音箱".equals(name(rv, 0)));
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor(() -> "定制帆布袋".equals(name(rv, 0)));
        assertEquals("品牌保温杯", name(rv, 1));
        CentreMessageTest.row(rv, 1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GiftDetailActivity.class.getName(), detail.getComponent().getClassName());
        // After reordering, row 1 is gift 1, and its id travels in the goods_id extra.
        assertEquals(1, detail.getIntExtra("goods_id", 0));
    }

    /** Detail of gift 1, quantity typed into the redeem dialog, the order screen, submitted. */
    private PaymentMethodActivity redeem(String quantity) throws Exception {
        login(2, "test");
        GiftDetailActivity detail = Robolectric.buildActivity(GiftDetailActivity.class,
                new Intent().putExtra("goods_id", 1)).setup().get();
        TextView stock = detail.findViewById(R.id.tv_gift_stock);
        // Gift 1 has 50 in stock and costs 800 points a unit, the figures the tests below work
        // from.
        waitFor(() -> "50件".equals(stock.getText().toString()));
        assertEquals("800", ((TextView) detail.findViewById(R.id.tv_j_point)).getText().toString());
        detail.findViewById(R.id.tv_conversion_gift).performClick();
        // Idling the main looper lets the quantity dialog show before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.view_edit)).setText(quantity);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled again so the GiftOrderActivity start is queued before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        GiftOrderActivity order = Robolectric.buildActivity(GiftOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Submitting needs the user info and an address to have loaded.
        waitFor(() -> order.userInfo != null && order.userAddressInfo != null);
        order.findViewById(R.id.submit_order).performClick();
        waitFor(order::isFinishing);
        PaymentMethodActivity pay = Robolectric.buildActivity(PaymentMethodActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        pay.findViewById(R.id.shop_money_pay).performClick();
        // The latest dialog is now the points password dialog. redeem confirms it and returns
        // without waiting for the outcome.
        AlertDialog password = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(password).getView()).setText("123456");
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return pay;
    }

    private int points() {
        return ((Number) server.store.find("users", "user_id", 2).get("integral")).intValue();
    }

    @Test
    public void redeemingMakesAPointsOrderPaidWithPoints() throws Exception {
        PaymentMethodActivity pay = redeem("2");
        waitFor(pay::isFinishing);
        Map<String, Object> order = server.store.find("orders", "extension", "gift");
        assertEquals("integral", order.get("payment_code"));
        // Two units at 800 points each cost 1600, taken from the 30000 the user starts with.
        assertEquals(30000 - 1600, points());
        // Stock falls by the quantity redeemed: 50 to 48.
        assertEquals(48, ((Number) server.store.find("gifts", "goods_id", 1).get("stock")).intValue());
    }

    @Test
    public void pointsShortOfTheOrderPayNothing() throws Exception {
        // 1000 points cover one unit but not two, so the 1600 payment is refused and the points
        // stay at 1000.
        server.store.find("users", "user_id", 2).put("integral", 1000);
        redeem("2");
        waitFor(() -> "积分不足，需要1600积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1000, points());
    }
}
