/*
 * Tests the personal and enterprise certification forms reached from CertificationActivity as user
 * 2. open taps the entry for a form and waits until its next button is enabled; the tests then
 * fill the text fields, attach photos through cropPhoto and submit. An accepted submission shows a
 * dialog fragment, found under an empty tag, whose OK button finishes the form. The audit row then
 * stored on the server holds the entered values, and its image names refer to files that exist. A
 * cancelled photo pick, or an ID number with a wrong check digit, is refused with a toast and
 * stores no audit.
 */
package cn.melmeno.b2b2c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.AppTest;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.StoragePaths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

/** Personal and enterprise certification, images and all. */
public class CentreCertificationTest extends AppTest {
    private <T extends Activity> T open(Class<T> type, int entry) throws Exception {
        login(2, "test");
        CertificationActivity start = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        start.findViewById(entry).performClick();
        T form = Robolectric.buildActivity(type, shadowOf(start).getNextStartedActivity()).setup().get();
        // The form is used only once its next button has become enabled.
        waitFor(() -> form.findViewById(R.id.bt_next).isEnabled());
        return form;
    }

    private static void outcomeOk(FragmentActivity form) throws Exception {
        // The outcome dialog is added under an empty tag, so it is looked up by that tag once it
        // appears.
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("") != null);
        DialogFragment dialog = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("提交成功，请等待审核", ((TextView) dialog.getView().findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.getView().findViewById(R.id.dialog_ok).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void personalFormWithBothSidesIsStored() throws Exception {
        CertificationPersonageActivity form = open(CertificationPersonageActivity.class, R.id.personage_certification);
        ((EditText) form.findViewById(R.id.et_true_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        // Both sides of the ID card get photos before submitting.
        cropPhoto(form, R.id.iv_id_card_front);
        cropPhoto(form, R.id.iv_id_card_contrary);
        form.findViewById(R.id.bt_next).performClick();
        outcomeOk(form);
        Map<String, Object> audit = server.store.find("audits", "type", "person");
        assertEquals("11010519491231002X", audit.get("person_card"));
        // The stored image name must refer to a file the server received.
        assertTrue(server.file((String) audit.get("back_card_bg")).isFile());
    }

    @Test
    public void cancelledPhotoPickIsNotSent() throws Exception {
        CertificationPersonageActivity form = open(CertificationPersonageActivity.class, R.id.personage_certification);
        ((EditText) form.findViewById(R.id.et_true_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        // no front photo is left on the card from an earlier form
        new File(StoragePaths.pictureDir, "id_card_front.jpg").delete();
        // Tapping the front photo opens a chooser. Its item 0 starts an activity for a result,
        // which is then answered with RESULT_CANCELED and no data.
        form.findViewById(R.id.iv_id_card_front).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        cropPhoto(form, R.id.iv_id_card_contrary);
        form.findViewById(R.id.bt_next).performClick();
        // With only the back photo set, submission stops at the missing front photo.
        assertEquals("请选择身份证正面照片", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.table("audits").isEmpty());
    }

    @Test
    public void idNumberTheAppRefusesIsNotSent() throws Exception {
        CertificationPersonageActivity form = open(CertificationPersonageActivity.class, R.id.personage_certification);
        ((EditText) form.findViewById(R.id.et_true_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("110105194912310021");
        form.findViewById(R.id.bt_next).performClick();
        assertEquals("身份证号码校验位不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.table("audits").isEmpty());
    }

    @Test
    public void enterpriseFormWithLicenceIsStored() throws Exception {
        CertificationEnterpriseActivity form = open(CertificationEnterpriseActivity.class, R.id.enterprise_certification);
        ((EditText) form.findViewById(R.id.et_true_name)).setText("某某公司");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("91440101MA59");
        form.findViewById(R.id.tv_end_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so month 4 shows as 05 in the field.
        date.updateDate(2030, 4, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the picked date reach the field before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("2030-05-01", ((TextView) form.findViewById(R.id.tv_end_time)).getText().toString());
        cropPhoto(form, R.id.iv_business_license);
        form.findViewById(R.id.bt_next).performClick();
        outcomeOk(form);
        Map<String, Object> audit = server.store.find("audits", "type", "enterprise");
        assertEquals("某某公司", audit.get("entname"));
        // The stored licence image name must also refer to a file the server received.
        assertTrue(server.file((String) audit.get("licence_image")).isFile());
    }
}
