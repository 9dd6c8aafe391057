/*
 * Lets a signed-in user bind a new mobile number. It masks the current number passed in the
 * "phone" extra and checks the password, new-number and code fields as each loses focus. The bind
 * button is enabled only while all three fields hold text. Tapping the verify label stores the new
 * number in phone and requests a code; the bind button posts the user id, password, number and
 * code. submitSuccess hands phone back to the caller with result code 200 and closes the screen.
 * findViews must fill the view fields before addListener uses them, and init must set phone before
 * initView reads it.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import app.custom.widget.ClearEditText;
import app.format.PathChecker;
import app.http.HttpClient;

import java.util.HashMap;

/**
 * 绑定手机
 */
@SuppressWarnings("ALL")
public class BinderPhoneAvtivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
    private TextView mTvPhone;
    /**
     * Inputs for the login password, the new number and the verification code; the password field
     * can be toggled between masked and plain text.
     */
    private ClearEditText mEditPsw,
            mEditPhone,
            mEditVerify;
    private Button mBtBinder;
    private static final String TAG = "BinderPhoneAvtivity";
    /**
     * Countdown built in init with a 60-second total and a 1-second tick.
     */
    VerifyCodeTimer timeCount;
    TextView mTvVerify;
    /**
     * 原本手机号
     */
    private String phone;
    /**
     * Gates the verify-code request in onClick; while false, tapping the verify label only puts an
     * error on the number field. It is package-visible, so other classes in the package can set
     * it.
     */
    boolean isPhone;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_binder_phone);
    }

    @Override
    protected void findViews() {
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mEditPsw = (ClearEditText) findViewById(R.id.cet_login_password);
        mEditPhone = (ClearEditText) findViewById(R.id.cet_new_phone);
        mEditVerify = (ClearEditText) findViewById(R.id.cet_phone_verify);
        mTvVerify = (TextView) findViewById(R.id.tv_phone_verify);
        mBtBinder = (Button) findViewById(R.id.bt_binder);
    }

    @Override
    protected void init() {
        timeCount = new VerifyCodeTimer(this, 60000L, 1000L);
        // Null when the extra is absent, in which case initView leaves the number label untouched.
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initView() {
        if (phone != null) {
            String lastPhone = null;
            // Keeps the first three characters and everything from index 7 on, so 13812345678
            // becomes 138****5678. A number shorter than 7 characters makes substring throw, which
            // leaves lastPhone null, and null is what setText receives.
            try {
                // 隐藏手机号中间四位
                lastPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTvPhone.setText(lastPhone);
        }
    }

    @Override
    protected void setNetwork(boolean isNetwork) {

    }

    @Override
    protected void addListener() {
        ToggleButton tgBtnlogin = (ToggleButton) findViewById(R.id.tgbtn_login_pwd);
        tgBtnlogin.setOnCheckedChangeListener(this);
        mEditPsw.setOnFocusChangeListener(this);
        mEditPhone.setOnFocusChangeListener(this);
        mEditVerify.setOnFocusChangeListener(this);
        mEditPsw.addTextChangedListener(this);
        // The new-number field gets its own watcher instead of this one, so its edits do not pass
        // through afterTextChanged here.
        mEditPhone.addTextChangedListener(new BindPhoneTextWatcher(this));
        mEditVerify.addTextChangedListener(this);
        // Back, bind and verify clicks all arrive in onClick.
        findViewById(R.id.iv_back).setOnClickListener(this);
        mBtBinder.setOnClickListener(this);
        mTvVerify.setOnClickListener(this);
    }

    /**
     * 切换明文与暗文的控制
     *
     * @param isShowPassword 是否显示密码
     * @param editView 编辑框
     */
    private void controlPsw(boolean isShowPassword, EditText editView) {
        // HideReturnsTransformationMethod only hides carriage returns, so the password shows as
        // plain text; PasswordTransformationMethod masks each character.
        if (isShowPassword) {
            // PASSWORD_VISIBLE:密码可见;
            editView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // PASSWORD_INVISIBLE:密码不可见
            editView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.tgbtn_login_pwd:
                controlPsw(isChecked, mEditPsw);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Checks run only when a field loses focus, and they only attach an error message to that
        // field.
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.cet_login_password:
                    // Emptiness is tested on the raw text, so a password made only of spaces
                    // passes here and reaches isValidPassword as an empty string.
                    if (TextUtils.isEmpty(mEditPsw.getText())) {
                        mEditPsw.setError("请填写登录秘密");
                    } else {
                        if (!PathChecker.isValidPassword(mEditPsw.getText().toString().trim())) {
                            mEditPsw.setError("秘密格式错误");
                        }
                    }
                    break;
                case R.id.cet_new_phone:
                    if (TextUtils.isEmpty(mEditPhone.getText())) {
                        mEditPhone.setError("请填写新的手机号");
                    }
                    break;
                case R.id.cet_phone_verify:
                    if (TextUtils.isEmpty(mEditVerify.getText())) {
                        mEditVerify.setError("请填写验证码");
                    }
                    break;

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone_verify:
                // phone is overwritten with the new number before the request, so sendVerifyCode
                // and a later submitSuccess both use it instead of the original number.
                if (isPhone) {
                    phone = mEditPhone.getText().toString().trim();
                    sendVerifyCode();
                } else {
                    mEditPhone.setError("手机号码错误");
                }
                break;
            case R.id.bt_binder:
                submitBinderPhone();
                break;
        }
    }

    /**
     * 发送手机验证码
     */
    private void sendVerifyCode() {
        // The code is requested with the "register" type for the number held in phone.
        HttpClient.getAsync(ApiUrls.verificationUrl(phone, "register"), new SendCodeResponseCallback(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        setSignable();
    }

    final void setSignable() {
        // Enabled only when the code, password and new number all contain text; the content itself
        // is not checked here.
        if (TextUtils.isEmpty(mEditVerify.getText()) || TextUtils.isEmpty(mEditPsw.getText()) || TextUtils.isEmpty(mEditPhone.getText())) {
            mBtBinder.setEnabled(false);
        } else {
            mBtBinder.setEnabled(true);
        }
    }

    /**
     * 提交绑定手机号
     */
    private void submitBinderPhone() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Falls back to -1 when no user id is stored, which is sent as the string "-1".
        params.put("user_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
        params.put("orig_password", mEditPsw.getText().toString().trim());
        params.put("bind_mobile", mEditPhone.getText().toString().trim());
        params.put("bind_code", mEditVerify.getText().toString().trim());
        // Each field is sent trimmed, and BindPhoneResponseCallback handles the reply.
        HttpClient.postAsync(ApiUrls.securityBindsUrl, new BindPhoneResponseCallback(this), params);
    }

    /**
     * 成功后关闭该页面
     */
    final void submitSuccess() {
        Intent data = new Intent();
        data.putExtra("phone", phone);
        // Returns 200 rather than RESULT_OK, so the caller must compare against 200. The extra
        // carries phone: the last number a code was requested for, or the original number if no
        // code was requested.
        this.setResult(200, data);
        finish();
    }
}
