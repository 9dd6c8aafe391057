/*
 * Drives the login, sign-up, password-reset and logout screens through Robolectric against the
 * server AppTest starts, checking both the server's records and the info preferences the app
 * writes. The static helpers here are shared with AccountProfileTest; each screen is built with
 * setup, so it is created, started and resumed before use. Screens opened for a result are not
 * linked by the framework: a test builds the next screen from the recorded intent and, once that
 * screen finishes, hands its result back with back. Every action that reaches the server is
 * followed by waitFor, since replies arrive through the main looper.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import app.common.util.base.CaptchaManager;
import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.ui.dialog.BaseDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Log in, sign up, forgotten password, log out. */
public class AccountLoginTest extends AppTest {
    /** Types into a field as the user does: focus on it (leaving the one before), then the text. */
    static void type(Activity a, int id, String text) {
        // Focus moves before the text is set, so any focus-change check on the field being left
        // runs first, as forgottenPasswordIsResetBySmsCode relies on.
        a.findViewById(id).requestFocus();
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A null intent builds the screen as if it were opened on its own.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static ActivityController<MainActivity> mineTab() throws Exception {
        // Tab 4 is the mine tab; its fragment view only appears once the main looper runs, hence
        // the wait, and the controller is returned so callers can pause and resume it later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((FragmentTabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(4);
        waitFor(() -> main.get().findViewById(R.id.mine_user_not_login_manager) != null);
        return main;
    }

    /** Logs in on the login screen started by intent (null: opened on its own). */
    static LoginActivity logIn(Intent intent, String name, String psw) {
        LoginActivity login = open(LoginActivity.class, intent);
        type(login, R.id.login_et_user, name);
        type(login, R.id.login_et_psw, psw);
        // Returns right after the click without waiting, so the caller waits for finishing or for
        // a toast.
        click(login, R.id.login_bt);
        return login;
    }

    /** Hands the result of a screen opened for a result back to the screen that opened it. */
    static void back(Activity from, ShadowActivity.IntentForResult opened, Activity to) {
        // Reads what from passed to setResult and delivers it to the onActivityResult of to under
        // the request of opened.
        shadowOf(to).receiveResult(opened.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void logInFromMineTab() throws Exception {
        MainActivity main = mineTab().get();
        click(main, R.id.iv_mine_login);
        // The login screen is built from the intent MainActivity recorded when the login icon was
        // clicked.
        LoginActivity login = logIn(shadowOf(main).getNextStartedActivity(), "test", "123456");
        waitFor(login::isFinishing);
        // 200 is the result the login screen sets on success; the test expects user test to be id
        // 2 with real name 张三 in the server data.
        assertEquals(200, shadowOf(login).getResultCode());
        assertTrue(NSApplication.infoPrefs.getBoolean("login", false));
        assertEquals(2, NSApplication.infoPrefs.getInt("user_id", -1));
        assertEquals("test", NSApplication.infoPrefs.getString("user_name", null));
        assertFalse(NSApplication.infoPrefs.getString("session_id", "").isEmpty());
        assertEquals("张三", ((NSApplication) login.getApplication()).getUserInfo().getReal_name());
    }

    @Test
    public void wrongPasswordOrEmptyFieldLogsNobodyIn() throws Exception {
        // A wrong password brings back the server's error toast, logs nobody in and keeps the
        // screen open; an emptied password field then disables the button.
        LoginActivity login = logIn(null, "test", "654321");
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(NSApplication.isLoggedIn());
        assertFalse(login.isFinishing());
        type(login, R.id.login_et_psw, "");
        assertFalse(login.findViewById(R.id.login_bt).isEnabled());
    }

    @Test
    public void signUpWithSmsCodeThenLoggedIn() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_tv_quick_sign_up);
        ShadowActivity.IntentForResult opened = shadowOf(login).getNextStartedActivityForResult();
        SignInActivity signIn = open(SignInActivity.class, opened.intent);
        type(signIn, R.id.cet_signin_username, "newbie");
        type(signIn, R.id.cet_signin_phone, "13900139000");
        click(signIn, R.id.tv_phone_verify);
        // The wait ends once the server has stored a code for the number, showing the code request
        // reached it.
        waitFor(() -> server.lastCode("13900139000") != null);
        type(signIn, R.id.cet_signin_email, "newbie@example.com");
        type(signIn, R.id.cet_signin_password, "abc12345");
        type(signIn, R.id.cet_signin_password_true, "abc12345");
        String code = server.lastCode("13900139000");
        // The wrong code is 111111 when the real one is 000000 and 000000 otherwise, so it differs
        // in either case.
        type(signIn, R.id.cet_phone_verify, code.equals("000000") ? "111111" : "000000");
        click(signIn, R.id.bt_sign_in);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signIn.isFinishing());

        type(signIn, R.id.cet_phone_verify, code);
        click(signIn, R.id.bt_sign_in);
        waitFor(signIn::isFinishing);
        // Handing the sign-up result back makes the login screen finish, logged in as the new
        // user.
        back(signIn, opened, login);
        waitFor(login::isFinishing);
        assertEquals("newbie", NSApplication.infoPrefs.getString("user_name", null));
        // The stored id is taken as a Number and converted, so any numeric type the store holds
        // compares as an int.
        assertEquals(((Number) server.store.find("users", "user_name", "newbie").get("user_id")).intValue(),
                NSApplication.infoPrefs.getInt("user_id", -1));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_tv_find_back_psw);
        ShadowActivity.IntentForResult toForget = shadowOf(login).getNextStartedActivityForResult();
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, toForget.intent);
        type(forget, R.id.cet_fp_phone, "13800138000");
        // Clearing the username and then focusing the verify field makes the screen toast the
        // username hint before any request.
        type(forget, R.id.cet_fp_username, "");
        type(forget, R.id.cet_fp_verify, "");
        assertEquals(forget.getString(R.string.user_hint), ShadowToast.getTextOfLatestToast());
        type(forget, R.id.cet_fp_username, "test");
        type(forget, R.id.cet_fp_verify, CaptchaManager.getInstance().getCode());
        click(forget, R.id.bt_fp_next);
        // peek leaves the entry in place, so getNextStartedActivityForResult below takes the same
        // one.
        waitFor(() -> shadowOf(forget).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toReset = shadowOf(forget).getNextStartedActivityForResult();
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, toReset.intent);
        click(reset, R.id.tv_rp_verify);
        waitFor(() -> server.lastCode("13800138000") != null);
        type(reset, R.id.cet_rp_verify, server.lastCode("13800138000"));
        type(reset, R.id.cet_rp_password, "newpass1");
        type(reset, R.id.cet_rp_password_true, "newpass1");
        click(reset, R.id.bt_rp_sol);
        waitFor(reset::isFinishing);
        // Results go back one level at a time, reset to forget and then forget to login, which
        // then finishes logged in as test.
        back(reset, toReset, forget);
        back(forget, toForget, login);
        waitFor(login::isFinishing);
        assertEquals("test", NSApplication.infoPrefs.getString("user_name", null));

        // Clearing infoPrefs logs out locally; the old password 123456 then fails, showing the
        // server holds the new one.
        NSApplication.infoPrefs.edit().clear().commit();
        logIn(null, "test", "123456");
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(NSApplication.isLoggedIn());
    }

    @Test
    public void logOutShowsLoginButtonOnMineTab() throws Exception {
        // Writes the keys and server session a real login writes, so the mine tab opens logged in.
        login(2, "test");
        ActivityController<MainActivity> main = mineTab();
        waitFor(() -> main.get().findViewById(R.id.mine_user_login_manager).getVisibility() == View.VISIBLE);
        click(main.get(), R.id.iv_mine_setting);
        SettingActivity setting = open(SettingActivity.class, shadowOf(main.get()).getNextStartedActivity());
        // Pausing and stopping main as if Settings covered it lets the later restart replay
        // returning to the mine tab.
        main.pause().stop();
        click(setting, R.id.btn_logout);
        // The logout confirmation is a dialog fragment tagged logout that appears only after the
        // looper runs; its OK finishes Settings before any wait.
        waitFor(() -> setting.getSupportFragmentManager().findFragmentByTag("logout") != null);
        BaseDialog dialog = (BaseDialog) setting.getSupportFragmentManager().findFragmentByTag("logout");
        dialog.getView().findViewById(R.id.dialog_ok).performClick();
        assertTrue(setting.isFinishing());
        assertFalse(NSApplication.isLoggedIn());
        main.restart().start().resume();
        waitFor(() -> main.get().findViewById(R.id.mine_user_not_login_manager).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.get().findViewById(R.id.mine_user_login_manager).getVisibility());
    }
}
