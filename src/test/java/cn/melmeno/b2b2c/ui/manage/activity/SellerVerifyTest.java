/*
 * Checks the screen where a seller types a buyer's phone number and consumption code. typeIn logs
 * in, fills both fields, submits, waits until a fragment is shown and returns the VerifyDialog. A
 * valid code hides the invalid-code section, and confirming it marks the order goods as verified.
 * An unknown code is listed as invalid with no confirm button. A code used after the dialog opened
 * brings back the server's message. Input checks run on the client, phone format before code.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.dialog;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.open;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.seller;
import static cn.melmeno.b2b2c.ui.manage.activity.SellerCentreTest.toast;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.ui.dialog.VerifyDialog;

import org.junit.Test;

/** Verifying consumption codes typed in (a scanned one: ScanVerifyTest). */
public class SellerVerifyTest extends AppTest {
    /**
     * Set by typeIn or by the required-fields test; the waitFor lambdas read it from this field.
     */
    VerifyPswConsumptionActivity verify;

    VerifyDialog typeIn(String phone, String code) throws Exception {
        login(3, "seller");
        verify = open(seller(), R.id.verify_psw_consumption, VerifyPswConsumptionActivity.class);
        ((EditText) verify.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) verify.findViewById(R.id.et_psw_consumption)).setText(code);
        verify.findViewById(R.id.tv_verify).performClick();
        // Any fragment counts; dialog then checks that it is a VerifyDialog.
        waitFor(() -> !verify.getSupportFragmentManager().getFragments().isEmpty());
        return dialog(verify, VerifyDialog.class);
    }

    @Test
    public void typedCodeIsShownThenMarkedUsed() throws Exception {
        VerifyDialog d = typeIn("13800138000", "83621740");
        assertEquals("13800138000", ((TextView) d.getView().findViewById(R.id.tv_phone_no)).getText().toString());
        // For a valid code the invalid-code section is hidden.
        assertEquals(View.GONE, d.getView().findViewById(R.id.ll_invalid_c_pwd).getVisibility());
        d.getView().findViewById(R.id.dialog_ok).performClick();
        waitFor(verify::isFinishing);
        // Confirming sets if_verify on order goods rec 5 and moves order 5 to status 40.
        assertEquals(1, server.store.find("order_goods", "rec_id", 5).get("if_verify"));
        assertEquals(40, server.store.find("orders", "order_id", 5).get("status"));
    }

    @Test
    public void wrongCodeIsListedAsInvalidWithNothingToConfirm() throws Exception {
        VerifyDialog d = typeIn("13800138000", "11112222");
        assertEquals("11112222", ((TextView) d.getView().findViewById(R.id.tv_invalid_c_pwd)).getText().toString());
        assertEquals(View.GONE, d.getView().findViewById(R.id.dialog_ok).getVisibility());
    }

    @Test
    public void codeUsedMeanwhileShowsServerMessage() throws Exception {
        VerifyDialog d = typeIn("13800138000", "83621740");
        // The code is marked used after the dialog opened, so the confirm reaches a server that
        // refuses it.
        server.store.find("order_goods", "rec_id", 5).put("if_verify", 1);
        d.getView().findViewById(R.id.dialog_ok).performClick();
        waitFor(() -> "消费码无效".equals(toast()));
    }

    @Test
    public void phoneAndCodeAreRequired() throws Exception {
        login(3, "seller");
        verify = open(seller(), R.id.verify_psw_consumption, VerifyPswConsumptionActivity.class);
        ((EditText) verify.findViewById(R.id.et_phone)).setText("1380013");
        verify.findViewById(R.id.tv_verify).performClick();
        // Seven digits fail the phone format check before the code is looked at.
        assertEquals("手机号码格式不正确", toast());
        ((EditText) verify.findViewById(R.id.et_phone)).setText("13800138000");
        verify.findViewById(R.id.tv_verify).performClick();
        assertEquals(verify.getString(R.string.please_imput_psw_consumption), toast());
    }
}
