/*
 * Exercises the profile and account-security screens for user 2 against the server, checking each
 * change in that user's row of the users table as well as on screen. Each test logs in through the
 * login screen with AccountLoginTest's helper, which also loads the member info, then opens the
 * profile or, through its safety entry, the security screen. Wrong inputs are tried before right
 * ones. toastAfter clears the recorded toasts first, so an earlier toast with the same text cannot
 * end its wait early.
 */
package cn.melmeno.b2b2c.ui.activity;

import static cn.melmeno.b2b2c.ui.activity.AccountLoginTest.click;
import static cn.melmeno.b2b2c.ui.activity.AccountLoginTest.open;
import static cn.melmeno.b2b2c.ui.activity.AccountLoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import app.format.Md5Utils;
import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The profile and the account security screens of user 2 ("test"). */
public class AccountProfileTest extends AppTest {
    private Map<String, Object> user() {
        // Looked up anew on each call, so waits that poll it see later changes.
        return server.store.find("users", "user_id", 2);
    }

    /** Logs in on the login screen (which loads the member info) and opens the profile. */
    private UserInfoActivity profile() throws Exception {
        LoginActivity login = AccountLoginTest.logIn(null, "test", "123456");
        waitFor(login::isFinishing);
        return open(UserInfoActivity.class, new Intent(login, UserInfoActivity.class));
    }

    private SafeAccountActivity safeAccount() throws Exception {
        UserInfoActivity info = profile();
        click(info, R.id.user_info_safety);
        return open(SafeAccountActivity.class, shadowOf(info).getNextStartedActivity());
    }

    private void toastAfter(Activity a, int button, String toast) throws Exception {
        ShadowToast.reset();
        click(a, button);
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void genderBirthdayAndAvatarAreSavedAndShownAgain() throws Exception {
        UserInfoActivity info = profile();
        click(info, R.id.user_info_sex);
        // Item 2 of the gender dialog is stored as gender 2 and shown again below as 女.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        waitFor(() -> ((Number) user().get("gender")).intValue() == 2);

        click(info, R.id.user_info_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so month 5 is June and the stored value is
        // 1995-6-15, month and day without leading zeros.
        picker.updateDate(1995, 5, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "1995-6-15".equals(user().get("birthday")));

        // Cropping writes a small PNG that the screen uploads; the server keeps it under the
        // portrait path recorded for user 2.
        cropPhoto(info, R.id.user_info_icons);
        waitFor(() -> "images/files/mall/portrait/1/2.jpg".equals(user().get("portrait")));
        assertTrue(server.file("images/files/mall/portrait/1/2.jpg").length() > 0);

        // A fresh screen from the same intent shows the saved gender and birthday as hints.
        UserInfoActivity again = open(UserInfoActivity.class, info.getIntent());
        assertEquals("女", ((TextView) again.findViewById(R.id.tv_user_info_sex)).getHint().toString());
        assertEquals("1995-6-15", ((TextView) again.findViewById(R.id.tv_user_info_birthday)).getHint().toString());
        assertEquals("images/files/mall/portrait/1/2.jpg",
                ((NSApplication) again.getApplication()).getUserInfo().getPortrait());
    }

    @Test
    public void loginPasswordChangesOnlyWithTheOldOne() throws Exception {
        SafeAccountActivity safe = safeAccount();
        click(safe, R.id.login_password);
        PswAvtivity psw = open(PswAvtivity.class, shadowOf(safe).getNextStartedActivity());
        type(psw, R.id.cet_rp_original_password, "000000");
        type(psw, R.id.cet_rp_password, "newpass1");
        type(psw, R.id.cet_rp_password_true, "newpass1");
        // A wrong old password gets the toast and leaves the stored MD5 of 123456 unchanged.
        toastAfter(psw, R.id.bt_rp_sol, "原密码错误");
        assertEquals(Md5Utils.md5("123456"), user().get("password"));

        type(psw, R.id.cet_rp_original_password, "123456");
        click(psw, R.id.bt_rp_sol);
        waitFor(psw::isFinishing);
        assertEquals(Md5Utils.md5("newpass1"), user().get("password"));
    }

    @Test
    public void newPhoneIsBoundWithItsCode() throws Exception {
        SafeAccountActivity safe = safeAccount();
        click(safe, R.id.phone_verify);
        ShadowActivity.IntentForResult opened = shadowOf(safe).getNextStartedActivityForResult();
        BinderPhoneAvtivity bind = open(BinderPhoneAvtivity.class, opened.intent);
        type(bind, R.id.cet_login_password, "123456");
        type(bind, R.id.cet_new_phone, "13900139001");
        click(bind, R.id.tv_phone_verify);
        waitFor(() -> server.lastCode("13900139001") != null);
        String code = server.lastCode("13900139001");
        // Same wrong-code choice as in sign-up: it can never equal the real code.
        type(bind, R.id.cet_phone_verify, code.equals("000000") ? "111111" : "000000");
        toastAfter(bind, R.id.bt_binder, "验证码错误");
        // The rejected code leaves the old number bound.
        assertEquals("13800138000", user().get("phone_mob"));

        type(bind, R.id.cet_phone_verify, code);
        click(bind, R.id.bt_binder);
        waitFor(bind::isFinishing);
        assertEquals("13900139001", user().get("phone_mob"));
        AccountLoginTest.back(bind, opened, safe);
        // The security screen shows the new number masked, keeping the first three and last four
        // digits: 13900139001 becomes 139****9001.
        assertEquals("139****9001", ((TextView) safe.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void payPasswordIsSetAfterThePhoneCode() throws Exception {
        SafeAccountActivity safe = safeAccount();
        click(safe, R.id.pay_password);
        PhoneVerifyActivity verify = open(PhoneVerifyActivity.class, shadowOf(safe).getNextStartedActivity());
        // No number is typed: the code goes to the one already on the account, 13800138000.
        click(verify, R.id.tv_phone_verify);
        waitFor(() -> server.lastCode("13800138000") != null);
        String code = server.lastCode("13800138000");
        type(verify, R.id.cet_phone_verify, code.equals("000000") ? "111111" : "000000");
        toastAfter(verify, R.id.bt_phone_next, "验证码错误");
        assertFalse(verify.isFinishing());

        type(verify, R.id.cet_phone_verify, code);
        click(verify, R.id.bt_phone_next);
        waitFor(verify::isFinishing);
        // The pay-password screen comes from the intent the verify screen started before it
        // finished.
        PayPswAvtivity pay = open(PayPswAvtivity.class, shadowOf(verify).getNextStartedActivity());
        type(pay, R.id.cet_pay_password, "654321");
        type(pay, R.id.cet_pay_password_true, "654321");
        click(pay, R.id.bt_pay_s);
        waitFor(pay::isFinishing);
        // The pay password is stored as an MD5 digest, like the login password.
        assertEquals(Md5Utils.md5("654321"), user().get("pay_password"));
    }
}
