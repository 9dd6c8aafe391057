/*
 * Feeds a scanned verification link to the home tab as if the capture screen had returned it, then
 * checks what follows for a seller, a buyer without a store and a guest. scan() grants the camera
 * permission, opens main and checks that the scan icon started the capture screen. It then hands
 * back a result URL built from the test server's address plus the given query fields. The seller
 * path continues into the verify screen and its confirmation dialog, which marks the order goods
 * row as verified.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.manage.activity.VerifyPswConsumptionActivity;
import cn.melmeno.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A consumption code scanned from the home tab, verified for the store's owner. */
public class ScanVerifyTest extends AppTest {
    /** Scans the buyer's code from the home tab; returns the main screen. */
    private MainActivity scan() {
        // The default fields put the phone before the password.
        return scan("&order_id=5&mobile=13800138000&cpwd=83621740");
    }

    private MainActivity scan(String fields) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_iv_scan).performClick();
        Intent capture = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The result is delivered for the same intent main started, so main handles it as its own
        // capture result.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.RESULT_EXTRA,
                server.url() + "index.php?app=qrcode_verify" + fields));
        return main;
    }

    @Test
    public void sellerVerifiesTheScannedCode() throws Exception {
        login(3, "seller");
        MainActivity main = scan();
        // A one-element array lets the lambda keep the intent it polled, because locals used
        // inside lambdas must be effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        VerifyPswConsumptionActivity verify = Robolectric.buildActivity(VerifyPswConsumptionActivity.class, next[0])
                .setup().get();
        // The confirmation dialog is looked up by its empty tag once it has been added.
        waitFor(() -> verify.getSupportFragmentManager().findFragmentByTag("") != null);
        DialogFragment dialog = (DialogFragment) verify.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("13800138000", ((TextView) dialog.getView().findViewById(R.id.tv_phone_no)).getText().toString());
        dialog.getView().findViewById(R.id.dialog_ok).performClick();
        waitFor(verify::isFinishing);
        // Confirming sets if_verify to 1 on the order goods row that holds the scanned password.
        assertEquals(1, ((Number) server.store.find("order_goods", "code_pwd", "83621740").get("if_verify")).intValue());
    }

    @Test
    public void codeWithThePasswordBeforeThePhoneIsIgnored() throws Exception {
        login(3, "seller");
        MainActivity main = scan("&order_id=5&cpwd=83621740&mobile=13800138000");
        // With the same fields in a different order nothing is started, checked right after the
        // result is delivered.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void userWithoutStoreIsToldSo() throws Exception {
        login(2, "test");
        scan();
        waitFor(() -> "您不是卖家".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void guestLogsInFirst() {
        MainActivity main = scan();
        // Without a login, main starts the login screen for a result instead.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
