/*
 * Drives the account registration form: six text fields, two show-password toggles, an agreement
 * checkbox, a send-code link and a submit button. Text watchers and the checkbox call setSignable,
 * which enables submit only while the agreement is ticked and every field has text. Leaving the
 * email or password field recomputes the format flags that signIn later checks, and signIn shows
 * the first failed check as a toast. Only when every check passes does singInTrue post the trimmed
 * values, with an MD5 password, to the register endpoint. Verification codes are requested
 * separately through an asynchronous GET whose result goes to SignInVerifyCallback.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.custom.widget.ClearEditText;
import app.format.Md5Utils;
import app.format.PathChecker;
import app.format.ToastUtils;
import app.http.HttpClient;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.filter.SpaceInputFilter;

import java.util.HashMap;
import java.util.Map;

public class SignInActivity extends BaseActivity implements View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
    private ClearEditText mEditUserName;
    ClearEditText mEditPhone;
    private ClearEditText mEditEmail;
    private ClearEditText mEditPsw;
    private ClearEditText mEditPswVal;
    private ClearEditText mEditVerify;
    private Button mBtSignIn;
    TextView mTvVerify;
    /**
     * isPhone is read by onFocusChange and signIn but is never assigned in this class; its value
     * comes from code outside it.
     */
    boolean isPhone, isPhoneChange;

    /**
     * isAgreement starts true but is overwritten from the checkbox state in initView.
     */
    private boolean isPsw, isAgreement = true, isEmail;

    /**
     * The timer is only created here; nothing in this class starts it.
     */
    SignInVerifyCountDownTimer timeCount;

    private String phoneNum, email, captcha;
    String username, pswVal;

    private CheckBox cbCheck;

    @Override
    protected void setNetwork(boolean isNetwork) {

    }

    @Override
    protected void bindLayout(Bundle bundle) {
        setContentView(R.layout.activity_sign_in);
    }

    @Override
    protected void init() {
        // Built with a 60000 ms span and a 1000 ms tick.
        timeCount = new SignInVerifyCountDownTimer(this, 60000, 1000);
    }

    @Override
    protected void findViews() {
        cbCheck = (CheckBox) findViewById(R.id.cb_singin_check);
        mBtSignIn = (Button) findViewById(R.id.bt_sign_in);
        mEditUserName = (ClearEditText) findViewById(R.id.cet_signin_username);
        mEditPhone = (ClearEditText) findViewById(R.id.cet_signin_phone);
        mEditEmail = (ClearEditText) findViewById(R.id.cet_signin_email);
        mEditPsw = (ClearEditText) findViewById(R.id.cet_signin_password);
        mEditPswVal = (ClearEditText) findViewById(R.id.cet_signin_password_true);
        mEditVerify = (ClearEditText) findViewById(R.id.cet_phone_verify);
        mTvVerify = (TextView) findViewById(R.id.tv_phone_verify);

    }

    @Override
    protected void initView() {
        // Needs findViews to have run already, since cbCheck is assigned there.
        isAgreement = cbCheck.isChecked();

        // Filters spaces out of the phone field; sendVerifyCode and singInTrue still strip spaces
        // themselves before using the number.
        mEditPhone.setFilters(new InputFilter[]{new SpaceInputFilter()});

    }

    @Override
    protected void addListener() {
        ToggleButton tgPWD = (ToggleButton) findViewById(R.id.tgbtn_signin_pwd);
        tgPWD.setOnCheckedChangeListener(this);
        ToggleButton tgPWDTrue = (ToggleButton) findViewById(R.id.tgbtn_signin_pwd_true);
        tgPWDTrue.setOnCheckedChangeListener(this);

        mTvVerify.setOnClickListener(this);


        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_signin_agreement).setOnClickListener(this);
        findViewById(R.id.tv_signin_contact).setOnClickListener(this);

        // One watcher instance is shared by five fields; the phone field gets its own watcher type
        // below.
        SignInTextWatcher textWatcher = new SignInTextWatcher(this);

        mEditPhone.setOnFocusChangeListener(this);
        mEditEmail.setOnFocusChangeListener(this);
        mEditPsw.setOnFocusChangeListener(this);
        mEditPswVal.setOnFocusChangeListener(this);

        mEditUserName.addTextChangedListener(textWatcher);
        mEditEmail.addTextChangedListener(textWatcher);
        mEditPsw.addTextChangedListener(textWatcher);
        mEditPswVal.addTextChangedListener(textWatcher);
        mEditVerify.addTextChangedListener(textWatcher);
        mEditPhone.addTextChangedListener(new SignInPhoneTextWatcher(this));

        cbCheck.setOnCheckedChangeListener(this);
        mBtSignIn.setOnClickListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.tgbtn_signin_pwd:
                if (isChecked) {
                    mEditPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEditPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            case R.id.tgbtn_signin_pwd_true:
                if (isChecked) {
                    mEditPswVal.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEditPswVal.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.cb_singin_check:
                isAgreement = isChecked;
                setSignable();
                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone_verify:
                sendVerifyCode();
                break;
            case R.id.tv_signin_agreement:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("from_page", WebActivity.SIGN_IN);
                intent.putExtra("goods_htmltext", ApiUrls.agreeUrl);
                startActivity(intent);//进入到协议详情
                break;
            case R.id.bt_sign_in:
                signIn();
                break;
            case R.id.tv_signin_contact:
                Intent tellIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.servers_tel)));//客服电话
                tellIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(tellIntent);
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean isFocus) {
        switch (view.getId()) {
            case R.id.cet_signin_phone:
                if (!isFocus && !TextUtils.isEmpty(mEditPhone.getText())) {
                    if (!isPhone) {
                        ToastUtils.showLongToast(SignInActivity.this, getString(R.string.tel_format_error));
                    }
                }
                break;
            case R.id.cet_signin_email:
                if (!isFocus && !TextUtils.isEmpty(mEditEmail.getText())) {

                    isEmail = PathChecker.isEmail(mEditEmail.getText().toString().trim());
                    if (!isEmail) {
                        ToastUtils.showLongToast(SignInActivity.this, getString(R.string.email_format_error));
                    }
                }
                break;
            case R.id.cet_signin_password:
                if (!isFocus && !TextUtils.isEmpty(mEditPsw.getText())) {
                    isPsw = PathChecker.isValidPassword(mEditPsw.getText().toString().trim());
                    if (!isPsw) {
                        ToastUtils.showLongToast(SignInActivity.this, getString(R.string.password_format_error));
                    }
                }
                break;
            case R.id.cet_signin_password_true:
                if (!isFocus && !TextUtils.isEmpty(mEditPswVal.getText())) {
                    // The confirmation field is compared with the password field after trimming
                    // both, so surrounding spaces never cause a mismatch.
                    if (!mEditPswVal.getText().toString().trim().equals(mEditPsw.getText().toString().trim())) {
                        ToastUtils.showLongToast(SignInActivity.this, getString(R.string.password_not_inconformity));
                    }
                }
                break;
        }
    }

    /**
     * Checks presence only, not format. For example, with the box ticked and five of six fields
     * filled, the button stays disabled.
     */
    final void setSignable() {
        if (isAgreement) {
            if (!TextUtils.isEmpty(mEditPhone.getText()) &&
                    !TextUtils.isEmpty(mEditUserName.getText()) &&
                    !TextUtils.isEmpty(mEditEmail.getText()) &&
                    !TextUtils.isEmpty(mEditPsw.getText()) &&
                    !TextUtils.isEmpty(mEditPswVal.getText()) &&
                    !TextUtils.isEmpty(mEditVerify.getText())) {

                mBtSignIn.setEnabled(true);
            } else {
                mBtSignIn.setEnabled(false);
            }
        } else {
            mBtSignIn.setEnabled(false);
        }
    }

    private void sendVerifyCode() {
        // Trims the phone number and removes inner spaces, then requests a code with the
        // "register" purpose.
        HttpClient.getAsync(ApiUrls.verificationUrl(mEditPhone.getText().toString().trim().replaceAll(" ", ""), "register"),
                new SignInVerifyCallback(this));
    }

    /**
     * Checks run in a fixed order (phone, email, password format, password match), and only the
     * first failure is reported.
     */
    private void signIn() {
        if (!isPhone) {
            ToastUtils.showLongToast(SignInActivity.this, "手机号码格式错误");
        } else if (!isEmail) {
            ToastUtils.showLongToast(SignInActivity.this, "email格式错误");
        } else if (!isPsw) {
            ToastUtils.showLongToast(SignInActivity.this, "密码格式错误");
        } else if (!mEditPswVal.getText().toString().trim().equals(mEditPsw.getText().toString().trim())) {
            ToastUtils.showLongToast(SignInActivity.this, "两次密码不一致");
        } else {
            singInTrue();
        }
    }

    /**
     * Password and confirmation were already checked as equal, so hashing pswVal is the same as
     * hashing the password. The raw password never goes into params, only its MD5 digest.
     */
    protected void singInTrue() {
        username = mEditUserName.getText().toString().trim();
        phoneNum = mEditPhone.getText().toString().trim().replaceAll(" ", "");
        email = mEditEmail.getText().toString().trim();
        pswVal = mEditPswVal.getText().toString().trim();
        captcha = mEditVerify.getText().toString().trim();

        Map<String, String> params = new HashMap<>();
        params.put("user_name", username);
        params.put("phone_mob", phoneNum);
        params.put("email", email);
        params.put("password", Md5Utils.md5(pswVal));
        params.put("captcha", captcha);

        try {
            HttpClient.postAsync(ApiUrls.registerUrl, new SignInLoginCallback(this), params);
        } catch (Exception e) {
            // A synchronous exception from postAsync is only printed, so the user gets no feedback
            // in that case.
            e.printStackTrace();
        }
    }

}
