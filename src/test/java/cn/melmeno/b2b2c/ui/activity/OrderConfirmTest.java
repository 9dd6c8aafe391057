/*
 * Drives the order confirmation screen end to end against the server's store. settle fills the
 * cart, taps the one store row's settle button and builds the confirm screen from the started
 * intent. open and pickedIn then run the shipping, coupon and address pickers and hand their
 * results back. submit checks the hand-off to the payment screen against the stored order. Every
 * helper works on the shared confirm field, so settle must run first in each test; the tests
 * compare shown totals with stored amounts and check refusals for an unusable coupon or a missing
 * address.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.fragment.CartTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Confirming an order from a store's settle button in the cart. */
public class OrderConfirmTest extends AppTest {
    /**
     * Set by settle and read by open, pickedIn, text and submit; each test builds a new one.
     */
    private ConfirmAnOrderActivity confirm;

    /** Puts spec x quantity into the test user's cart, taps the store's settle button, opens the confirm screen. */
    private ConfirmAnOrderActivity settle(int specId, int quantity) throws Exception {
        // settle logs in itself, so a test that adds cart lines before calling it must log in
        // first as well.
        login(2, "test");
        CartTest.addToCart(server, specId, quantity);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Offline cart lines, whose stored type is "cpwd", are listed on the cart's second page
        // (index 1); all other lines are on the first page.
        int page = "cpwd".equals(server.store.find("cart", "spec_id", specId).get("type")) ? 1 : 0;
        RecyclerView stores = (RecyclerView) CartTest.cartPage(main, page).getView().findViewById(R.id.rv);
        // Exactly one store row is awaited, so every line in the cart must belong to one store;
        // that row's cart_pay button settles all of them.
        waitFor(() -> stores.getChildCount() == 1);
        stores.getChildAt(0).findViewById(R.id.cart_pay).performClick();
        // The confirm screen is built from the intent MainActivity started, so it gets exactly the
        // extras the cart put on it.
        confirm = Robolectric.buildActivity(ConfirmAnOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Loading counts as done once user info and shipping methods are in, and both optional
        // parts are settled: either an address or the visible no-address view, and either the
        // points value or the hidden points row. Without these alternatives a test with no address
        // would never stop waiting.
        waitFor(() -> confirm.userInfo != null && confirm.shippings != null
                && (confirm.userAddressInfo != null || confirm.mNotAddress.getVisibility() == View.VISIBLE)
                && (confirm.integral != null || confirm.mLlIntegral.getVisibility() == View.GONE));
        return confirm;
    }

    /** Taps a view of the confirm screen and starts the screen it opens. */
    private <T extends Activity> T open(int viewId, Class<T> type) {
        // The picker is built from the intent the confirm screen just started, so it sees the same
        // extras the screen sent.
        confirm.findViewById(viewId).performClick();
        return Robolectric.buildActivity(type, shadowOf(confirm).getNextStartedActivity()).setup().get();
    }

    /** Hands a picking screen's result back to the confirm screen. */
    private void pickedIn(Activity picker) {
        // The picker must already have closed with its result; the assert fails if the tap left it
        // open.
        assertEquals(true, picker.isFinishing());
        // The request is taken from the confirm screen's queue of starts for result, so each
        // pickedIn must follow the open of its own picker before another picker is opened.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * The id must name a TextView on the confirm screen, or the cast fails.
     */
    private String text(int id) {
        return ((TextView) confirm.findViewById(id)).getText().toString();
    }

    /**
     * Submits and checks the hand-off. The confirm screen must finish and start
     * PaymentMethodActivity with the new order's id, serial and amount, all matching the stored
     * row, and user 2's cart must be empty. Returns the stored order row.
     */
    private Map<String, Object> submit() throws Exception {
        confirm.findViewById(R.id.submit_order).performClick();
        waitFor(() -> confirm.isFinishing());
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
        Map<String, Object> order = server.store.find("orders", "order_id", pay.getIntExtra("order_id", 0));
        assertEquals(order.get("order_sn"), pay.getStringExtra("order_sn"));
        // The stored amount may be any Number, so it is compared as a double within 0.001.
        assertEquals(((Number) order.get("order_amount")).doubleValue(), pay.getDoubleExtra("amount", 0), 0.001);
        assertEquals(0, server.store.where("cart", "user_id", 2).size());
        return order;
    }

    @Test
    public void submitCreatesTheOrderWithDefaultAddressAndShipping() throws Exception {
        // the seller bears the shipping of goods 2: only the two units of goods 1 are charged for
        server.store.find("goods", "goods_id", 2).put("whoes_bear", 1);
        // Spec 3 is added first, so the cart holds a line of goods 2 beside the two units of spec
        // 1. Both lines must be in one store, because settle waits for a single store row.
        login(2, "test");
        CartTest.addToCart(server, 3, 1);
        settle(1, 2);
        assertEquals("张三", text(R.id.name));
        assertEquals("顺丰快递", text(R.id.cao_tv_shipping));
        // The shown total has to equal the order_amount the server stores on submit: 9493.
        assertEquals("¥9493.00", text(R.id.true_payment_total));
        Map<String, Object> order = submit();
        assertEquals(9493.0, ((Number) order.get("order_amount")).doubleValue(), 0.001);
        assertEquals("天河路100号", order.get("address"));
    }

    @Test
    public void shippingCouponAndPointsMakeTheTotalTheServerCharges() throws Exception {
        settle(18, 2);
        ShippingActivity shipping = open(R.id.cao_bt_shipping, ShippingActivity.class);
        // Shipping row 1 costs 7.00, which the screen shows as "+ ¥7.00".
        shadowOf((ListView) shipping.findViewById(R.id.shipping_lv)).performItemClick(1);
        shipping.findViewById(R.id.btn_true).performClick();
        pickedIn(shipping);
        assertEquals("+ ¥7.00", text(R.id.tv_shipping_price));
        CouponActivity coupons = open(R.id.coupon, CouponActivity.class);
        waitFor(() -> coupons.couponList != null);
        shadowOf((ListView) coupons.findViewById(R.id.coupon_lv)).performItemClick(0);
        pickedIn(coupons);
        ((EditText) confirm.findViewById(R.id.et_integral)).setText("1000");
        // The total after shipping, the first coupon and 1000 points is 183.00, and the server
        // must charge that same amount.
        assertEquals("¥183.00", text(R.id.true_payment_total));
        assertEquals(183.0, ((Number) submit().get("order_amount")).doubleValue(), 0.001);
        // The 1000 points are taken on submit, leaving 29000 of the 30000 that PromoGiftTest's
        // redeeming test also starts from.
        assertEquals(29000L, ((Number) server.store.find("users", "user_id", 2).get("integral")).longValue());
    }

    @Test
    public void pointsAreCappedAndOtherStoresCouponsRefused() throws Exception {
        settle(18, 1);
        ((EditText) confirm.findViewById(R.id.et_integral)).setText("2000");
        // The screen rewrites the 2000 typed for this one-unit order to 980.
        assertEquals("980", ((EditText) confirm.findViewById(R.id.et_integral)).getText().toString());
        CouponActivity coupons = open(R.id.coupon, CouponActivity.class);
        waitFor(() -> coupons.couponList != null);
        // Coupon row 1 cannot be used here. Tapping it shows a toast and does not close the
        // picker, so pickedIn is not called.
        shadowOf((ListView) coupons.findViewById(R.id.coupon_lv)).performItemClick(1);
        assertEquals("请选择可以使用的优惠券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherAddressIsPickedAndUsed() throws Exception {
        // Copies user 2's address and inserts it under a new addr_id with another consignee, so
        // the picker lists two addresses and the copy is row 1.
        Map<String, Object> other = new java.util.LinkedHashMap<>(server.store.find("addresses", "user_id", 2));
        other.put("consignee", "李雷");
        server.store.insert("addresses", "addr_id", other);
        settle(6, 1);
        AddressActivity addresses = open(R.id.order_address, AddressActivity.class);
        shadowOf((ListView) addresses.findViewById(R.id.address_lv)).performItemClick(1);
        pickedIn(addresses);
        assertEquals("李雷", text(R.id.name));
        // The picked address shows on the screen and is also stored as the order's consignee.
        assertEquals("李雷", submit().get("consignee"));
    }

    @Test
    public void offlineCartOrderHasNoShipping() throws Exception {
        // Spec 13 is an offline line, so settle reads the second cart page and the screen hides
        // shipping.
        settle(13, 2);
        assertEquals(View.GONE, confirm.findViewById(R.id.cao_bt_shipping).getVisibility());
        Map<String, Object> order = submit();
        assertEquals("cpwd", order.get("type"));
        // The stored offline order is 60 with no shipping added.
        assertEquals(60.0, ((Number) order.get("order_amount")).doubleValue(), 0.001);
    }

    @Test
    public void goodsDetailListsTheLinesAndNoAddressIsRefused() throws Exception {
        // With no addresses left, settle's wait is met by the no-address view.
        server.store.table("addresses").clear();
        settle(1, 2);
        OrderGoodsDetailActivity detail = open(R.id.cao_ogd, OrderGoodsDetailActivity.class);
        // "共2件" counts units, while the list holds only one line for the two units of spec 1.
        assertEquals("共2件", ((TextView) detail.findViewById(R.id.tv_right)).getText().toString());
        assertEquals(1, ((ListView) detail.findViewById(R.id.ogd_lv)).getAdapter().getCount());
        // The refusal comes at once as a toast; the screen neither finishes nor starts payment,
        // which is why submit() is not used here.
        confirm.findViewById(R.id.submit_order).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }
}
