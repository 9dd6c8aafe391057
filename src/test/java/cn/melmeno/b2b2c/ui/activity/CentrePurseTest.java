/*
 * Checks the purse screen and the recharge flow for user 2, who starts with a balance of 1000.00.
 * recharge logs in, waits until the voucher screen shows that balance and has loaded its payment,
 * fills in the amount and pay password, and submits. payNow then confirms the dialog tagged with
 * the empty string. The outcome depends on the pay call. Without the PaidPayTask shadow the order
 * stays at status 0 and the balance is unchanged. With it, 50 is credited, giving 1050.0. A wrong
 * pay password must create no recharge row at all.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The purse, recharging it through the Alipay stand-in, coupons. */
public class CentrePurseTest extends AppTest {
    /** Test-only: Alipay answering paid. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        /**
         * Replaces PayTask.pay in tests configured with this shadow and with com.alipay.sdk.app
         * instrumented. The order info is ignored, and the paid tests rely on the fixed result
         * string returned.
         */
        @Implementation
        public String pay(String orderInfo) {
            return "resultStatus={9000};memo={};result={}";
        }
    }

    /**
     * Reads user 2's money column through Number, whatever numeric type the store holds, so it can
     * be compared with a zero delta.
     */
    private double money() {
        return ((Number) server.store.find("users", "user_id", 2).get("money")).doubleValue();
    }

    private VoucherActivity recharge(String amount, String payPassword) throws Exception {
        login(2, "test");
        VoucherActivity voucher = Robolectric.buildActivity(VoucherActivity.class).setup().get();
        TextView current = voucher.findViewById(R.id.tv_user_current_money);
        // Both the balance text and a non-null payment are awaited before typing, so the submit
        // runs with the screen's data loaded.
        waitFor(() -> "1000.00".equals(current.getText().toString()) && voucher.payment != null);
        ((EditText) voucher.findViewById(R.id.et_voucher_money)).setText(amount);
        ((EditText) voucher.findViewById(R.id.et_pay_password)).setText(payPassword);
        voucher.findViewById(R.id.bt_submit).performClick();
        return voucher;
    }

    private static void payNow(VoucherActivity voucher) throws Exception {
        // The confirmation dialog is looked up by the empty tag only after waiting for it to
        // exist, because it is not there right after the submit.
        waitFor(() -> voucher.getSupportFragmentManager().findFragmentByTag("") != null);
        ((DialogFragment) voucher.getSupportFragmentManager().findFragmentByTag("")).getView()
                .findViewById(R.id.dialog_ok).performClick();
    }

    /** The purse, and its coupons (view only). */
    @Test
    public void purseShowsBalanceAndPointsAndOpensCoupons() throws Exception {
        login(2, "test");
        PurseActivity purse = Robolectric.buildActivity(PurseActivity.class).setup().get();
        TextView balance = purse.findViewById(R.id.tv_purse_balance_of_account);
        waitFor(() -> "¥1000.00".equals(balance.getText().toString()));
        assertEquals("30000", ((TextView) purse.findViewById(R.id.tv_purse_integral)).getText().toString());
        purse.findViewById(R.id.coupon_v).performClick();
        android.content.Intent coupons = shadowOf(purse).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), coupons.getComponent().getClassName());
        // Coupon 2 is given remain_times 0 before CouponActivity loads, yet the list must still
        // count two entries, so a used-up coupon stays listed.
        server.store.find("coupons", "coupon_id", 2).put("remain_times", 0);
        CouponActivity list = Robolectric.buildActivity(CouponActivity.class, coupons).setup().get();
        android.widget.ListView lv = list.findViewById(R.id.coupon_lv);
        waitFor(() -> lv.getCount() == 2);
        // ListView children exist only after layout; populateItems makes getChildAt(0) non-null
        // for the checks below.
        shadowOf(lv).populateItems();
        assertEquals("10001001", ((TextView) lv.getChildAt(0).findViewById(R.id.item_coupon_sn)).getText().toString());
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        // Clicking a coupon in this view-only list must not finish the activity.
        assertEquals(false, list.isFinishing());
    }

    @Test
    public void unpaidRechargeCreditsNothing() throws Exception {
        VoucherActivity voucher = recharge("50", "123456");
        payNow(voucher);
        waitFor(() -> "支付失败或已取消".equals(ShadowToast.getTextOfLatestToast()));
        // Idles the main looper so any work queued after the toast runs before the balance and the
        // order are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1000.0, money(), 0);
        Map<String, Object> order = server.store.find("recharges", "user_id", 2);
        assertEquals(0, ((Number) order.get("status")).intValue());
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidRechargeIsCredited() throws Exception {
        VoucherActivity voucher = recharge("50", "123456");
        payNow(voucher);
        waitFor(voucher::isFinishing);
        assertEquals(1050.0, money(), 0);
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidRechargeWhoseNoticeFailsSaysSo() throws Exception {
        VoucherActivity voucher = recharge("50", "123456");
        payNow(voucher);
        // the server answers nothing past the app's four-second read timeout
        synchronized (server) {
            waitFor(() -> voucher.getString(R.string.failed_request_serve).equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(voucher.isFinishing());
    }

    @Test
    public void wrongPayPasswordMakesNoRechargeOrder() throws Exception {
        recharge("50", "654321");
        // Any toast ends the wait; what is checked is that the recharges table stays empty.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(0, server.store.table("recharges").size());
    }
}
