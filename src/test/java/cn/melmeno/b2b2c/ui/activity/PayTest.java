/*
 * Pays pending orders through the payment method screen. payFromOrderList opens the pending tab of
 * my orders, taps an order's pay button and builds PaymentMethodActivity from the started intent,
 * keeping the tab and the screen in fields for the helpers that follow. Balance goes through
 * BalancePayActivity, points through a password dialog, and Alipay through its SDK, whose pay call
 * one test shadows to report success. Each test checks the stored order status, 11 while unpaid
 * and 20 once paid, along with the user's money or points, or the toast that refuses payment.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.fragment.OrderFragment;
import cn.melmeno.b2b2c.ui.fragment.OrderListTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** Paying a pending order from the order list, and the success screen. */
public class PayTest extends AppTest {
    /**
     * Set by payFromOrderList; balancePay and payInPoints tap buttons on it, so payFromOrderList
     * must run first.
     */
    private PaymentMethodActivity methods;
    /**
     * Kept so the test can watch the paid order leave the list after the success screen hands
     * control back.
     */
    private OrderFragment pending;

    /** The pending tab of my orders; tapping the order's pay button opens the payment methods. */
    private PaymentMethodActivity payFromOrderList(int orderId) throws Exception {
        login(2, "test");
        pending = OrderListTest.orders(1, 0);
        // Rows are found by order serial, so every order in the list needs its own order_sn.
        OrderListTest.row(pending, (String) order(orderId).get("order_sn")).findViewById(R.id.bt_random1).performClick();
        methods = Robolectric.buildActivity(PaymentMethodActivity.class,
                shadowOf(pending.getActivity()).getNextStartedActivity()).setup().get();
        // payments is set once the allowed methods have loaded, and the tests tap method buttons
        // only after that.
        waitFor(() -> methods.payments != null);
        return methods;
    }

    /**
     * Opens the balance screen, types the password and taps pay without waiting; the outcome
     * arrives as a toast or as the screen finishing. Each call reads the next started intent, so
     * it can run more than once on the same methods screen.
     */
    private BalancePayActivity balancePay(String password) throws Exception {
        methods.findViewById(R.id.balance_pay).performClick();
        BalancePayActivity pay = Robolectric.buildActivity(BalancePayActivity.class,
                shadowOf(methods).getNextStartedActivity()).setup().get();
        ((TextView) pay.findViewById(R.id.et_pay_psw)).setText(password);
        pay.findViewById(R.id.bt_pay).performClick();
        return pay;
    }

    private Map<String, Object> order(int id) {
        return server.store.find("orders", "order_id", id);
    }

    @Test
    public void balanceWithThePayPasswordPaysTheOrder() throws Exception {
        payFromOrderList(3);
        BalancePayActivity pay = balancePay("123456");
        waitFor(() -> pay.isFinishing());
        // The balance screen's result code is handed back with no data intent. After that the
        // methods screen starts PaySuccessActivity, which is read next.
        shadowOf(methods).receiveResult(shadowOf(methods).getNextStartedActivityForResult().intent,
                shadowOf(pay).getResultCode(), null);
        assertEquals(20L, ((Number) order(3).get("status")).longValue());
        // Status moves from 11 to 20, and the user's money is debited to 732.
        assertEquals(732.0, ((Number) server.store.find("users", "user_id", 2).get("money")).doubleValue(), 0.001);
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class,
                shadowOf(methods).getNextStartedActivity()).setup().get();
        success.findViewById(R.id.pay_order).performClick();
        // The start made by the success screen's pay_order button goes to the activity already
        // hosting the pending tab through startedAgain, instead of building a new list.
        startedAgain(shadowOf(success).getNextStartedActivity(), pending.getActivity());
        // the running list reloads: the paid order leaves the pending tab
        waitFor(() -> OrderListTest.row(pending, (String) order(3).get("order_sn")) == null);
    }

    @Test
    public void wrongPasswordOrLowBalancePaysNothing() throws Exception {
        payFromOrderList(3);
        balancePay("654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Money drops to 100, so the correct password now meets the low-balance refusal instead.
        server.store.find("users", "user_id", 2).put("money", 100.0);
        balancePay("123456");
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11L, ((Number) order(3).get("status")).longValue());
    }

    @Test
    public void onlyTheMethodsTheServerAllowsForTheStorePay() throws Exception {
        // payment_allow is set to 0 on the first settings row, and store 5 gets its own copy of
        // the balance payment row. The test expects Alipay to be refused and balance to open, so
        // the offered methods follow the store's own rows.
        server.store.table("settings").get(0).put("payment_allow", 0);
        Map<String, Object> balance = new LinkedHashMap<>(server.store.find("payments", "payment_code", "balance"));
        balance.put("store_id", 5);
        server.store.insert("payments", "payment_id", balance);
        payFromOrderList(3);
        methods.findViewById(R.id.alipay).performClick();
        assertEquals("卖家没有设置支付宝支付", ShadowToast.getTextOfLatestToast());
        methods.findViewById(R.id.balance_pay).performClick();
        assertEquals(BalancePayActivity.class.getName(), shadowOf(methods).getNextStartedActivity().getComponent().getClassName());
    }

    /** A gift order of 800 points waiting for payment. */
    private int giftOrder() {
        // Copies order 3, still unpaid, marks it as a gift and gives it its own serial so the list
        // lookup finds this row and not order 3. insert returns the stored row with its new
        // order_id.
        Map<String, Object> gift = new LinkedHashMap<>(order(3));
        gift.put("extension", "gift");
        gift.put("order_sn", "2017050100009");
        gift.put("order_amount", 800.0);
        return ((Number) server.store.insert("orders", "order_id", gift).get("order_id")).intValue();
    }

    private void payInPoints(String password) {
        methods.findViewById(R.id.shop_money_pay).performClick();
        // The password dialog's own view is the EditText, and its positive button submits.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void pointsWithThePayPasswordPayAGiftOrder() throws Exception {
        int id = giftOrder();
        payFromOrderList(id);
        payInPoints("123456");
        waitFor(() -> methods.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(methods).getNextStartedActivity().getComponent().getClassName());
        assertEquals(20L, ((Number) order(id).get("status")).longValue());
        // 800 points come off the user's points, leaving 29200.
        assertEquals(29200L, ((Number) server.store.find("users", "user_id", 2).get("integral")).longValue());
    }

    @Test
    public void wrongPasswordOrTooFewPointsPayNothing() throws Exception {
        int id = giftOrder();
        payFromOrderList(id);
        payInPoints("654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // With only 100 points the correct password still fails, and the toast names the 800
        // needed.
        server.store.find("users", "user_id", 2).put("integral", 100);
        payInPoints("123456");
        waitFor(() -> "积分不足，需要800积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11L, ((Number) order(id).get("status")).longValue());
    }

    @Test
    public void alipayUnpaidLeavesTheOrderPending() throws Exception {
        payFromOrderList(3);
        // Without the paying shadow, the Alipay call here ends unpaid, so a toast appears and the
        // status stays 11.
        methods.findViewById(R.id.alipay).performClick();
        waitFor(() -> "支付失败或已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11L, ((Number) order(3).get("status")).longValue());
    }

    @Test
    @Config(shadows = CentrePurseTest.PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void alipayPaidIsReportedToTheServer() throws Exception {
        payFromOrderList(3);
        methods.findViewById(R.id.alipay).performClick();
        waitFor(() -> methods.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(methods).getNextStartedActivity().getComponent().getClassName());
        // The paid result reaches the server, which records payment_code "mobile" on the order.
        assertEquals("mobile", order(3).get("payment_code"));
    }
}
