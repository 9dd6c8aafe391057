package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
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

/** Jobs 59 and 60: the purse, and recharging it through the Alipay stand-in. */
public class CentrePurseTest extends AppTest {
    /** Test-only: Alipay answering paid. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        public String pay(String orderInfo) {
            return "resultStatus={9000};memo={};result={}";
        }
    }

    private double money() {
        return ((Number) server.store.find("users", "user_id", 2).get("money")).doubleValue();
    }

    private VoucherActivity recharge(String amount, String payPassword) throws Exception {
        login(2, "test");
        server.store.find("payments", "payment_id", 2).put("mobile_key", "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAMiBkajEOHkEZl7hfYZNbErMpl0bfFYHUo8GLCDSwdy3NIO2Z3jIQUhBGPhoVbYTlPhxyJrv0pwcVmdcYqk1hcyndRDeM5dXzsshy+z/fewmrt4HQKNGKx6q3tmLDj+3XF/5RJ2bhl1+Eee8aK7J3h9mYWtMKo6z+bgnDmMirsRNAgMBAAECgYBLH9jefd6W4SImDKCGcH3RrMnser7kUMwLEIn6Jl1CgFYpv28XXxiupM1hTV5H4SBg0ekSvCaSHT/2bDP/KDGf6YD07xrkT+2STuZv55OdxoOKtmTo+BVauKWqSHSL5nzNrE/qBn/J92EI7pqiaAgUPXQFe4K1nWNQ9pr8CUbTIQJBAOqruvHLU1v7vactAke6xG1YGTeyn+wPEOTlFJZW8NIvME8UeAZonnRn0SFU9P6gBs4/zkCy3nc4s8IiZeVNsbkCQQDauubuoTdUNAdlXZz0DElzCTXodyK2UgdvQG9EUSzwUxTcBCW5YNcj0nlG9SW+af7OZ3R+gwJhISh9BrwLwUE1AkAAoyrE0VqOm2Zud87TxwwVh/G5lwCcMYZION8PcXkB+SLWdCXHTq1vf4Cv6H0p2+Fo2f+DaXj1NfA3DMTeFJHxAkEAimV2FwlE0+9zuoyH8dcQZkwuot82xHuUnqz7ehOOxqUa7rdlEy2WEuFqwR39+sRgaEMHb8D/MWvkjW9Ebn+h/QJAbtlioGlYFNoKEiqPQbnz1JO80e2adijC0Bt/DicyLm6CC3enKFiCx/MCJn7OjFP1YSR0GeQ/porYbk0zhSNJWw=="); // TEMP
        VoucherActivity voucher = Robolectric.buildActivity(VoucherActivity.class).setup().get();
        TextView current = voucher.findViewById(R.id.tv_user_current_money);
        waitFor(() -> "1000.00".equals(current.getText().toString()) && voucher.payment != null);
        ((EditText) voucher.findViewById(R.id.et_voucher_money)).setText(amount);
        ((EditText) voucher.findViewById(R.id.et_pay_password)).setText(payPassword);
        voucher.findViewById(R.id.bt_submit).performClick();
        return voucher;
    }

    private static void payNow(VoucherActivity voucher) throws Exception {
        waitFor(() -> voucher.getSupportFragmentManager().findFragmentByTag("") != null);
        ((DialogFragment) voucher.getSupportFragmentManager().findFragmentByTag("")).getView()
                .findViewById(R.id.dialog_ok).performClick();
    }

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
        assertEquals(1, coupons.getIntExtra("page", 0));
    }

    @Test
    public void unpaidRechargeCreditsNothing() throws Exception {
        VoucherActivity voucher = recharge("50", "123456");
        payNow(voucher);
        waitFor(() -> "支付失败或已取消".equals(ShadowToast.getTextOfLatestToast()));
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
    public void wrongPayPasswordMakesNoRechargeOrder() throws Exception {
        recharge("50", "654321");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(0, server.store.table("recharges").size());
    }
}
